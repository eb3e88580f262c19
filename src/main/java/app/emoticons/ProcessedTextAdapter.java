/*
 * Lists processed text results with a one-based index. Tapping a row's click area passes the
 * adapter and that row's string to ItemActionClickListener. The items list starts empty and is
 * filled by the caller.
 */
package app.emoticons;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fonts.stylishname.R;

import java.util.ArrayList;

import callback.ProcessCallback;

public class ProcessedTextAdapter  extends RecyclerView.Adapter<ProcessedTextAdapter.ProcessedTextViewHolder>{

    public ArrayList<String> items = new ArrayList<>();
    public Context context;
    public ProcessCallback callback;

    public ProcessedTextAdapter(Context context) {
        this.context =  context;
    }

    @NonNull
    @Override
    public ProcessedTextViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Rows are inflated with the adapter's stored context rather than the parent's.
        View view = LayoutInflater.from(context).inflate(R.layout.list_item_stylish_process_text, parent, false);
        return new ProcessedTextViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ProcessedTextViewHolder holder, int position) {
        String processedText = items.get(position);
        holder.resultText.setText(processedText);
        holder.numberText.setText(String.valueOf(position+1));
        // The string is captured on each bind, so after recycling the listener carries the text
        // the row now shows.
        holder.clickLayout.setOnClickListener(new ItemActionClickListener(ProcessedTextAdapter.this,processedText));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

   public static class ProcessedTextViewHolder extends RecyclerView.ViewHolder {

       public TextView resultText,numberText;
       /**
        * Typed as a plain View, so the linearclick element in the layout may be any view type.
        */
       public View clickLayout;
        public ProcessedTextViewHolder(View itemView) {
            super(itemView);
            resultText = itemView.findViewById(R.id.txt_result);
            clickLayout = itemView.findViewById(R.id.linearclick);
            numberText = itemView.findViewById(R.id.txt_numberj);
        }
    }
}
