/*
 * Builds the full list of text styles in a fixed order. When a Context is given, it then reorders
 * the list by positions kept in the stylish_position.xml preferences. Each stored position is
 * keyed by the hex form of a style's hashCode, so it follows the style's symbols rather than its
 * place in the list. applyAll then runs every style over one input, giving results in the same
 * order as styles.
 */
package stylish;

import android.content.Context;
import android.content.SharedPreferences;

import app.fonts.StyleListUtil;

import style.StyleFunction;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

public class StyleCatalog {

    public ArrayList<StyleFunction> styles;


    public StyleCatalog(Context context) {
        // Only used for the elapsed time printed at the end.
        long startMillis = System.currentTimeMillis();
        // Build order is IdentityStyle, then one WordStyle per word, one PairWrapStyle per symbol
        // pair, one SymbolWrapStyle per symbol, and finally one CombiningStyle per mark.
        ArrayList<StyleFunction> styles = new ArrayList();
        styles.add(new IdentityStyle());
        ArrayList<StyleFunction> wordStyles = new ArrayList();
        for (String word : WordStyle.words) {
            wordStyles.add(new WordStyle(word));
        }
        styles.addAll(wordStyles);

        ArrayList<SymbolPair> symbolPairsList = new ArrayList();
        symbolPairsList.add(new SymbolPair("⫷", "⫸"));
        symbolPairsList.add(new SymbolPair("╰", "╯"));
        symbolPairsList.add(new SymbolPair("╭", "╮"));
        symbolPairsList.add(new SymbolPair("╟", "╢"));
        symbolPairsList.add(new SymbolPair("╚", "╝"));
        symbolPairsList.add(new SymbolPair("╔", "╗"));
        symbolPairsList.add(new SymbolPair("\u269E", "\u269F"));
        symbolPairsList.add(new SymbolPair("⟅", "⟆"));
        symbolPairsList.add(new SymbolPair("⟦", "⟧"));
        symbolPairsList.add(new SymbolPair("☾", "☽"));
        symbolPairsList.add(new SymbolPair("【", "】"));
        symbolPairsList.add(new SymbolPair("〔", "〕"));
        symbolPairsList.add(new SymbolPair("《", "》"));
        symbolPairsList.add(new SymbolPair("〘", "〙"));
        symbolPairsList.add(new SymbolPair("『", "』"));
        symbolPairsList.add(new SymbolPair("┋", "┋"));
        symbolPairsList.add(new SymbolPair("[\u0332\u0305", "\u0332\u0305]"));

        for (SymbolPair pair : symbolPairsList) {
            styles.add(new PairWrapStyle(pair.openSymbol, pair.closeSymbol));
        }

        ArrayList<String> symbolsList = new ArrayList();
        symbolsList.add("\u0E56\u06E3\u06DC");
        symbolsList.add("⸾");
        symbolsList.add("⸽");
        symbolsList.add("⸾⸾");
        symbolsList.add("⸽⸽");
        StyleListUtil.addAll(symbolsList, "☢", "☣", "☠", "⚠");
        StyleListUtil.addAll(symbolsList, "☤", "⚕", "⚚", "†");
        StyleListUtil.addAll(symbolsList, "☯", "⚖", "☮", "⚘");
        StyleListUtil.addAll(symbolsList, "⚔", "☭", "⚒", "⚓");
        StyleListUtil.addAll(symbolsList, "⚛", "⚜", "⚡", "⚶");
        StyleListUtil.addAll(symbolsList, "☥", "✠", "✙", "✞");
        StyleListUtil.addAll(symbolsList, "✟", "✧", "⋆", "★");
        StyleListUtil.addAll(symbolsList, "☆", "✪", "✫", "✬");
        StyleListUtil.addAll(symbolsList, "✭", "✮", "✯", "☸");
        StyleListUtil.addAll(symbolsList, "✵", "❂", "☘", "♡");
        StyleListUtil.addAll(symbolsList, "♥", "❤", "⚘", "❀");
        StyleListUtil.addAll(symbolsList, "❃", "❁", "✼", "☀");
        StyleListUtil.addAll(symbolsList, "✌", "♫", "♪", "☃");
        StyleListUtil.addAll(symbolsList, "❄", "❅", "❆", "☕");
        StyleListUtil.addAll(symbolsList, "☂", "❦", "✈", "♕");
        StyleListUtil.addAll(symbolsList, "♛", "♖", "♜", "☁");
        symbolsList.add("☾");

        for (String symbol : symbolsList) {
            styles.add(new SymbolWrapStyle(symbol));
        }

        ArrayList<String> marksStrings = new ArrayList();
        //diacritics
        marksStrings.add("\u20E0");
        marksStrings.add("\u033E"); // this is a diacritics!
        marksStrings.add("\u035A");
        marksStrings.add("\u032B");
        marksStrings.add("\u030F");
        StyleListUtil.addAll(marksStrings, "\u0352", "\u0310", "\u0325", "\u0303");
        StyleListUtil.addAll(marksStrings, "♥", "\u034E", "\u033D\u0353", "\u031F");
        StyleListUtil.addAll(marksStrings, "\u0359", "\u033A", "\u0346", "\u033E");
        StyleListUtil.addAll(marksStrings, "\u0333", "\u0332", "\u0338", "\u0337");

        marksStrings.add("\u0334");
        marksStrings.add("\u0336");

        // Each character of the three CharSets mark arrays becomes its own one-character string,
        // appended after the marks listed above.
        for (char mark : CharSets.upMarks) {
            marksStrings.add(mark + "");
        }
        for (char mark : CharSets.downMarks) {
            marksStrings.add(mark + "");
        }
        for (char mark : CharSets.middleMarks) {
            marksStrings.add(mark + "");
        }

        for (String mark : marksStrings) {
            styles.add(new CombiningStyle(mark));
        }
        // Without a Context the list keeps this build order.
        this.styles = styles;



        if(context != null) {

            HashMap<StyleFunction, Integer> positions = new HashMap<>();
            for (int i = 0; i < this.styles.size(); i++) positions.put(this.styles.get(i), i);

            SharedPreferences pref = context.getSharedPreferences("stylish_position.xml", Context.MODE_PRIVATE);
            // The first built style, IdentityStyle, serves as the marker: if its key is absent, no
            // positions have been stored yet, and the current indices are written as defaults.
            int defaultFirst = pref.getInt(Integer.toHexString(this.styles.get(0).hashCode()), -1);
            if (defaultFirst == -1) {
                SharedPreferences.Editor editor = pref.edit();
                for (int i = 0; i < this.styles.size(); i++) {
                    // For example, a CombiningStyle for mark m is stored under Integer.toHexString
                    // of m's hashCode, with its build index as the value.
                    editor.putInt(Integer.toHexString(this.styles.get(i).hashCode()), i);
                }
                editor.apply();
            }
            for (int i = 0; i < this.styles.size(); i++) {
                StyleFunction f = this.styles.get(i);
                // A style with no stored key falls back to its build index, for instance one added
                // to the build list after the defaults were written.
                positions.put(f, pref.getInt(Integer.toHexString(f.hashCode()), i));
            }

            // Sorting happens in place, so styles itself, and therefore the output order of
            // applyAll, follows the stored positions.
            Collections.sort(this.styles, new PositionComparator(positions));

        }



        // The elapsed construction time in milliseconds goes to standard output.
        System.out.println("time = " + (System.currentTimeMillis() - startMillis));
    }


    /**
     * Returns one string per style, index-aligned with styles, so result i belongs to
     * styles.get(i).
     */
    public ArrayList<String> applyAll(String text) {
        ArrayList<String> results = new ArrayList();
        for (StyleFunction style : this.styles) {
            results.add(style.apply(text));
        }
        return results;
    }


}
