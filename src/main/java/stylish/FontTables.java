package stylish;

/**
 * Styled alphabets: each row holds the 26 glyphs for a to z of one Unicode letter style.
 */
public class FontTables {
    public static String[][] alphabets = {
            letters(0x1D41A), // mathematical bold
            letters(0x1D482), // bold italic
            letters(0x1D4EA), // bold script
            letters(0x1D51E), // fraktur
            letters(0x1D586), // bold fraktur
            letters(0x1D552), // double-struck
            letters(0x1D5BA), // sans-serif
            letters(0x1D5EE), // sans-serif bold
            letters(0x1D622), // sans-serif italic
            letters(0x1D656), // sans-serif bold italic
            letters(0x1D68A), // monospace
            letters(0x24D0), // circled
            letters(0x249C), // parenthesized
            letters(0xFF41), // fullwidth
            letters(0x1F150), // negative circled
            letters(0x1F130), // squared
            letters(0x1F170), // negative squared
            "ᴀʙᴄᴅᴇꜰɢʜɪᴊᴋʟᴍɴᴏᴘǫʀꜱᴛᴜᴠᴡxʏᴢ".split("") // small capitals
    };

    /**
     * The 26 code points from first on, one string each.
     */
    public static String[] letters(int first) {
        String[] row = new String[26];
        for (int i = 0; i < 26; i++) {
            row[i] = new String(Character.toChars(first + i));
        }
        return row;
    }

    /**
     * Maps a to z of the lowercased text to the style's glyphs and keeps everything else.
     */
    public static String apply(int style, String text) {
        StringBuilder output = new StringBuilder();
        for (char c : text.toLowerCase().toCharArray()) {
            output.append(c >= 'a' && c <= 'z' ? alphabets[style][c - 'a'] : String.valueOf(c));
        }
        return output.toString();
    }
}
