package app.passenger.ui

import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.rxjava3.core.Observable

/**
 * The lazily made taps of a button row, by kind: 0 each tap on the button as the row's position in
 * the list (taps while the row is not laid out in the list are dropped).
 */
class ListInitializer(
    val button: Button,
    val recyclerView: RecyclerView,
    val holder: RecyclerView.ViewHolder,
    val kind: Int
) : () -> Observable<Int> {
    override fun invoke(): Observable<Int> = when (kind) {
        0 -> Observable.create { emitter ->
            button.setOnClickListener {
                val position = recyclerView.getChildAdapterPosition(holder.itemView)
                if (position != RecyclerView.NO_POSITION) emitter.onNext(position)
            }
            emitter.setCancellable { button.setOnClickListener(null) }
        }
        else -> throw IllegalStateException("No list taps of kind $kind")
    }
}
