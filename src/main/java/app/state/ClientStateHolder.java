package app.state;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/** The resend-code action of the code screen, enabled when the client may ask again. */
public class ClientStateHolder extends Button {
    public ClientStateHolder(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
