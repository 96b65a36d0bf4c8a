/*
 * Turns an item view into a SimpleViewHolder. Creator is one shared instance whose reference
 * metadata names SimpleViewHolder's single-View constructor, and @JvmField exposes it as a static
 * field.
 */
package app.passenger.ui

import android.view.View
import kotlin.jvm.internal.FunctionReferenceImpl

class ItemViewHolderFactory(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) : FunctionReferenceImpl(arity, owner, name, signature, flags), Function1<View, Any?> {
    override fun invoke(p1: View): SimpleViewHolder {
        val simpleViewHolder = SimpleViewHolder(p1)
        // Fails fast when the item layout has no image view
        p1.findViewById<View>(R.id.imageView)!!
        return simpleViewHolder
    }
    companion object {
        @JvmField
        val Creator = ItemViewHolderFactory(1, SimpleViewHolder::class.java, "<init>", "<init>(Landroid/view/View;)V", 0)
    }
}
