package m2;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.DocumentFilter;

/**
 * Keeps the question-number field to digits: inserted or replacing text passes on only its
 * digits, so typing or pasting "1x0" leaves "10". Removal is unchanged.
 */
public class NumericDocumentFilter extends DocumentFilter{

    @Override
    public void insertString(FilterBypass fb, int offset, String text, AttributeSet attr) throws BadLocationException {
        replace(fb, offset, 0, text, attr);
    }

    @Override
    public void replace(FilterBypass fb, int offset, int length, String text, AttributeSet attrs) throws BadLocationException {
        // a null text is a plain removal
        super.replace(fb, offset, length, text == null ? null : text.replaceAll("[^0-9]", ""), attrs);
    }
}
