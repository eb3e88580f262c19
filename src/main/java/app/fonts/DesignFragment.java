/*
 * Builds a list screen in code, with no layout file. Each string of the designs array resource
 * becomes one DesignItem, and DesignAdapter, given those items and the hosting activity, draws the
 * rows. The list is rebuilt each time the view is created.
 */
package app.fonts;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fonts.stylishname.R;

import java.util.ArrayList;

import app.emoticons.DesignAdapter;
import model.DesignItem;

/**
 * The text designs, numbered from 1, each with copy and share.
 */
public class DesignFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ArrayList<DesignItem> designs = new ArrayList<>();
        // Array order is kept, so the first design string becomes the first row.
        for (String text : getResources().getStringArray(R.array.designs)) {
            designs.add(new DesignItem(text));
        }
        RecyclerView list = new RecyclerView(requireContext());
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(new DesignAdapter(designs, requireActivity()));
        return list;
    }
}
