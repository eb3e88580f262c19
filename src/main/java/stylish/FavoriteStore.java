/*
 * Keeps a list of Emoticon favourites as one JSON array string under the Product_Favorite key of
 * the private PRODUCT_APP preferences. saveFavorites serializes the list with Gson and applies the
 * edit. loadFavorites reads that string back, parses it leniently into an Emoticon array, rejects
 * trailing content, and copies the result into a new ArrayList. The two methods share only the
 * preference file name and key, so changing one without the other breaks loading.
 */
package stylish;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.google.gson.stream.MalformedJsonException;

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
     * Returns null when the key has never been saved.
     */
    public ArrayList<Emoticon> loadFavorites(Context context){
        SharedPreferences prefs = context.getSharedPreferences("PRODUCT_APP", Context.MODE_PRIVATE);
        ArrayList<Emoticon> favoriteArrayList = null;
        Object parsed = null;
        if(prefs.contains("Product_Favorite")) {
            String json = prefs.getString("Product_Favorite", null);
            Gson gson = new Gson();
            Class type = Emoticon[].class;
            if (json != null) {
                JsonReader reader = new JsonReader(new StringReader(json));
                reader.setLenient(false);
                boolean isEmpty = true;
                // Parsing is lenient while the array is read; the finally block switches back to
                // strict mode, so the trailing-content check below is strict.
                reader.setLenient(true);
                try {
                    reader.peek();
                    // isEmpty is cleared only once peek finds a token. An EOF at the very start
                    // therefore counts as an empty document and leaves parsed null, while an EOF
                    // later in the array becomes a JsonSyntaxException.
                    isEmpty = false;
                    parsed = gson.getAdapter(TypeToken.get(Emoticon[].class)).read(reader);
                } catch (EOFException e) {
                    // an empty document yields null
                    if (!isEmpty) {
                        throw new JsonSyntaxException(e);
                    }
                } catch (IllegalStateException e) {
                    throw new JsonSyntaxException(e);
                } catch (IOException e) {
                    throw new JsonSyntaxException(e);
                } catch (AssertionError e) {
                    AssertionError error = new AssertionError("AssertionError (GSON 2.8.6): " + e.getMessage());
                    error.initCause(e);
                    throw error;
                } finally {
                    reader.setLenient(false);
                }
                if (parsed != null) {
                    try {
                        // Any token left after the array fails the load: a malformed remainder
                        // surfaces as JsonSyntaxException, and other content or read errors
                        // surface as JsonIOException.
                        if (reader.peek() != JsonToken.END_DOCUMENT) {
                            throw new JsonIOException("JSON document was not fully consumed.");
                        }
                    } catch (MalformedJsonException e) {
                        throw new JsonSyntaxException(e);
                    } catch (IOException e) {
                        throw new JsonIOException(e);
                    }
                }
            }
            // primitive types are replaced by their wrapper classes
            Class wrapped;
            // type is fixed to Emoticon[].class, so no primitive branch matches and the cast uses
            // the array class itself.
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
            Emoticon[] favoriteItems = (Emoticon[]) wrapped.cast(parsed);
            List<Emoticon> favorites = Arrays.asList(favoriteItems);
            // The copy gives a resizable list, whereas Arrays.asList alone is fixed-size.
            favoriteArrayList = new ArrayList<>(favorites);
        }
        return favoriteArrayList;
    }
    public void saveFavorites(Context context, List<Emoticon> favorites)
    {
        // used for storing arraylist in json format
        SharedPreferences appSharedPrefs = context.getSharedPreferences("PRODUCT_APP", Context.MODE_PRIVATE);
        SharedPreferences.Editor prefsEditor = appSharedPrefs.edit();
        Gson gson = new Gson();
        Class type = favorites.getClass();
        StringWriter writer = new StringWriter();
        JsonWriter jsonWriter = new JsonWriter(writer);
        jsonWriter.setSerializeNulls(false);
        // The list's runtime class is passed as the type, and null fields are left out of the
        // JSON.
        gson.toJson(favorites, type, jsonWriter);
        prefsEditor.putString("Product_Favorite", writer.toString());
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a following loadFavorites already sees the new list.
        prefsEditor.apply();
    }

}
