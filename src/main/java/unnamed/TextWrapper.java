/*
 * Breaks a string into lines that fit a pixel width and draws them centred, measuring with a
 * shared current font. setFont swaps the font used by later calls. drawWrappedText keeps the last
 * text, width and resulting lines in static fields, so repeated draws of the same text skip
 * rewrapping.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

public final class TextWrapper {	
    private static GameFont font;

    public static PlainFont plainFont;
    public static HighlightFont	highlightFont;
    private static String cachedText;
    private static int cachedWidth;
    private static String[] cachedLines;

    private TextWrapper() {
		plainFont =  new PlainFont();
		highlightFont = new HighlightFont();
        // The plain font is assigned as the default font, so init must run before any wrap or draw call.
        font = TextWrapper.plainFont;
	}

    public static void init() {
		new TextWrapper();
	}

    public static void setFont(GameFont aFont) {
        font = aFont;
    }

    /**
     * Works in two passes. The first splits the text on spaces into words and gives each one
     * trailing space, so runs of spaces collapse to one. Leading spaces before the first word are
     * kept as a word of their own when they fit the width, and a word too wide for a line is cut
     * into chunks. The second pass packs the words greedily into lines, keeping their trailing
     * spaces.
     */
    public static String[] wrapText(String source, int maxWidth) {
        ObjectList wordsList = new ObjectList();
        int currentPos = 0;
        String currentWord = "";
		int runningWidth = 0;
		
        String space = " ";
		int spaceLength = font.getCharWidth(' ');
        while (currentPos < source.length()) {
        	
            while (currentPos < source.length())
            {
                if (source.charAt(currentPos) != ' '){break;}
                
                currentPos++;
            }
            
            // keep the indentation of the first line
            if (currentPos > 0 && wordsList.count() == 0 && (currentPos * spaceLength < maxWidth))
            {
                String spaces = "";
                
                for (int i = 0; i < currentPos; ++i)
                    spaces = spaces + ' ';
                
                wordsList.add(spaces);
            }
            
            currentWord = "";
            while (currentPos < source.length())
            {
                if (source.charAt(currentPos) == ' ')
                    break;
                else
                    currentWord = currentWord + source.charAt(currentPos);
                
                currentPos++;
            }
			
            if (currentWord != null && currentWord.length() > 0)
			{
				currentWord = currentWord + space;
				// A word is cut when its width with the space is at least maxWidth. Each chunk
				// takes characters while its width plus the next character and a space stays under
				// maxWidth, and the final chunk, which holds the trailing space, is added when the
				// word runs out.
				if (font.getStringWidth(currentWord) >= maxWidth)//xu ly mot tu ko the dua duoc vao mot dong
				{
					int charIndex = 0;
					String chunk = "";
					int chunkWidth = 0;
					while(charIndex < currentWord.length() )
					{
						if((chunkWidth + font.getCharWidth(currentWord.charAt(charIndex)) + spaceLength) < maxWidth)
						{
							chunkWidth += font.getCharWidth(currentWord.charAt(charIndex));
							chunk +=  currentWord.charAt(charIndex);
							charIndex++;
							System.out.println(chunk + "| sww: " + chunkWidth +  "| ii:" + charIndex);
							if(charIndex >= currentWord.length())
	 						{
	 							if (chunk != null && chunk.length() > 0)
                   					wordsList.add(chunk);
	 							break;
	 						}
						}
						else
						{
	 						System.out.println("Tach thanh: " +  chunk );
	 						wordsList.add(chunk);
	 						chunk = "";
	 						chunkWidth = 0;
	 					}
	 				}
				}
				else
                	wordsList.add(currentWord);
			}
        }
        
        String[] words = new String[wordsList.count()];
        
        for (int i = 0; i < words.length; ++i)
            words[i] = (String)wordsList.get(i);
        
        String line = "";
        runningWidth = 0;
        
        int i = 0;
        wordsList = new ObjectList();
		int currentWidth;
        
        while (i < words.length)
        {
			currentWidth = font.getStringWidth(words[i]);
            
            // The trailing space is left out of the fit test. Worked example with maxWidth 50, a
            // 4-pixel space and words 20 wide: the first two words fit (16 and 36 are under 50),
            // but the third gives 56. The line so far is then emitted, and because i is not
            // advanced, the same word starts the next line.
            if (runningWidth + currentWidth - spaceLength < maxWidth)
            {
                runningWidth += currentWidth;
                line = line + words[i++];
            }
            else 
            {
				
				// A word wider than the whole width is emitted on its own line and consumed;
				// otherwise the built line is emitted and the word is tried again on an empty
				// line.
				if(currentWidth > maxWidth)
				{
					wordsList.add(words[i++]);
				}
				else 
				{
					wordsList.add(line);
				}
				
                runningWidth = 0;
                line = "";
            }
        }
        
        // Whatever remains after the last word becomes the final line; an empty input yields an
        // empty array.
        if (line != null && line.length() > 0)
            wordsList.add(line);
        
        String[] result = new String[wordsList.count()];
        
        for (i = 0; i < result.length; ++i)
            result[i] = (String)wordsList.get(i);
        
        return result;
    }

    public static boolean drawWrappedText(Graphics graphics, String text, int offsetX, int offsetY, int maxWidth, int visibleHeight, int scrollOffset) {
        String[] lines;
        
        // reuse the previous wrap of the same text at the same width
        if (text.equals(cachedText) && maxWidth == cachedWidth)
            lines = TextWrapper.cachedLines;
        else {
            lines = wrapText(text, maxWidth);
            cachedText = text;
            cachedWidth = maxWidth;
            TextWrapper.cachedLines = lines;
        }
        
        boolean flag = false;
        int y = offsetY;
        
        for (int i = 0; i < lines.length; i++)
        {
            // The return value becomes true once a line is drawn with no room for another below
            // it. Worked example with offsetY 0, visibleHeight 50 and a 12-pixel font: lines at y
            // 0, 12, 24 and 36 are drawn. The line at 36 sets the flag because 36 + 24 > 50, and a
            // line at 48 is skipped because 48 + 12 > 50.
            if (y + 2 * font.getFontHeight() > offsetY + visibleHeight)
                flag = true;
            
            if (y + font.getFontHeight() > offsetY + visibleHeight)
                break;
            
            // Each line is drawn at the column's horizontal midpoint, offsetX + maxWidth / 2, and
            // each following line is one font height lower.
            font.drawText(graphics, lines[i], offsetX + maxWidth / 2, y, 1);
            y += font.getFontHeight();
        }
        
        return flag;
    }
}
