package rows

import android.view.View
import android.widget.TextView
import com.lanviren.taxi.design.customviews.ImageViewForTextButton

/** A row with a header icon, a subtitle, an icon and an action view. */
interface FieldsHolder {
    val headerLabel: ImageViewForTextButton
    val subtitleLabel: TextView
    val iconView: ImageViewForTextButton
    val actionView: View?
}
