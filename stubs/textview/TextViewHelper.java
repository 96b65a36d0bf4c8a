// Stand-in for AndroidX emoji2's EmojiTextViewHelper (emoji2 is not on the build's class path):
// the emoji support of a text view.
package textview;

import android.widget.TextView;

public class TextViewHelper {
    public final TextView view;

    public TextViewHelper(TextView view) {
        this.view = view;
    }
}
