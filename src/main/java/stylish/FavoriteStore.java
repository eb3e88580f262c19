package stylish;

import android.content.Context;
import android.content.SharedPreferences;

import model.Emoticon;

import java.io.EOFException;
import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FavoriteStore {

    /**
     * Returns null when "Product_Favorite" is absent, otherwise a new modifiable list.
     */
    public ArrayList<Emoticon> loadFavorites(Context context){
        SharedPreferences prefs = context.getSharedPreferences("PRODUCT_APP", Context.MODE_PRIVATE);
        ArrayList<Emoticon> favoriteArrayList = null;
        Object parsed = null;
        // Reads the same file and key that saveFavorites writes; both must change together.
        if(prefs.contains("Product_Favorite")) {
            String g = prefs.getString("Product_Favorite", null);
            i6.h_2 gson = new i6.h_2();
            Class type = Emoticon[].class;
            if (g != null) {
                p6.a_2 reader = new p6.a_2(new StringReader(g));
                reader.n = false;
                // isEmpty turns false only after the first reader call returns. An EOFException
                // before that leaves parsed null; one after it is rethrown wrapped.
                boolean isEmpty = true;
                reader.n = true;
                try {
                    reader.v();
                    isEmpty = false;
                    // Parsed as Emoticon[], so the stored JSON must hold an array.
                    parsed = gson.b(new o6.a_2<>(Emoticon[].class)).a(reader);
                } catch (EOFException e) {
                    // an empty document yields null
                    if (!isEmpty) {
                        throw new i6.u_2(e);
                    }
                } catch (IllegalStateException e) {
                    throw new i6.u_2(e);
                } catch (IOException e) {
                    throw new i6.u_2(e);
                } catch (AssertionError e) {
                    AssertionError error = new AssertionError("AssertionError (GSON 2.8.6): " + e.getMessage());
                    error.initCause(e);
                    throw error;
                } finally {
                    reader.n = false;
                }
                // Anything left after the parsed value is rejected rather than ignored.
                if (parsed != null) {
                    try {
                        if (reader.v() != p6.b_2.END_DOCUMENT) {
                            throw new i6.n_2("JSON document was not fully consumed.");
                        }
                    } catch (p6.d_2 e) {
                        throw new i6.u_2(e);
                    } catch (IOException e) {
                        throw new i6.n_2(e);
                    }
                }
            }
            // primitive types are replaced by their wrapper classes
            Class wrapped;
            // type is Emoticon[].class, so wrapped always ends up equal to type here.
            if (type == int.class) {
                wrapped = Integer.class;
            } else if (type == float.class) {
                wrapped = Float.class;
            } else if (type == byte.class) {
                wrapped = Byte.class;
            } else if (type == double.class) {
                wrapped = Double.class;
            } else if (type == long.class) {
                wrapped = Long.class;
            } else if (type == char.class) {
                wrapped = Character.class;
            } else if (type == boolean.class) {
                wrapped = Boolean.class;
            } else if (type == short.class) {
                wrapped = Short.class;
            } else if (type == void.class) {
                wrapped = Void.class;
            } else {
                wrapped = type;
            }
            // The runtime cast throws ClassCastException if parsed is not an Emoticon[].
            Emoticon[] favoriteItems = (Emoticon[]) wrapped.cast(parsed);
            List<Emoticon> favorites = Arrays.asList(favoriteItems);
            // Copied because Arrays.asList is fixed-size.
            favoriteArrayList = new ArrayList<>(favorites);
        }
        return favoriteArrayList;
    }
    public void saveFavorites(Context context, List<Emoticon> favorites)
    {
        // used for storing arraylist in json format
        SharedPreferences appSharedPrefs = context.getSharedPreferences("PRODUCT_APP", Context.MODE_PRIVATE);
        SharedPreferences.Editor prefsEditor = appSharedPrefs.edit();
        i6.h_2 gson = new i6.h_2();
        // Uses the list's runtime class, so any List passed in is written as a JSON array.
        Class type = favorites.getClass();
        StringWriter writer = new StringWriter();
        p6.c_2 jsonWriter = new p6.c_2(writer);
        jsonWriter.u = false;
        gson.d(favorites, type, jsonWriter);
        prefsEditor.putString("Product_Favorite", writer.toString());
        prefsEditor.apply();
    }

}
