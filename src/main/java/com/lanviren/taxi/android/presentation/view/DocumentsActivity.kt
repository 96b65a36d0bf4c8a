package com.lanviren.taxi.android.presentation.view

import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseActivity
import app.handlers.DocumentsState
import app.presentation.screens.Coordinator
import com.lanviren.taxi.passenger.R
import widgets.ValueRelay

/**
 * The passenger's documents: a title and subtitle, the list of document fields, the images list
 * and the save button. Its views are looked up on first use, after onCreate has set the layout.
 */
class DocumentsActivity : BaseActivity(), Coordinator {
    @JvmField
    val titleView: Lazy<TextView> = lazy(LazyThreadSafetyMode.NONE) { findViewById<TextView>(R.id.documents_title) }

    @JvmField
    val subtitleView: Lazy<TextView> = lazy(LazyThreadSafetyMode.NONE) { findViewById<TextView>(R.id.documents_subtitle) }

    @JvmField
    val fieldsView: Lazy<RecyclerView> = lazy(LazyThreadSafetyMode.NONE) { findViewById<RecyclerView>(R.id.documents_fields) }

    @JvmField
    val saveButton: Lazy<Button> = lazy(LazyThreadSafetyMode.NONE) { findViewById<Button>(R.id.documents_save) }

    @JvmField
    val listView: Lazy<RecyclerView> = lazy(LazyThreadSafetyMode.NONE) { findViewById<RecyclerView>(R.id.documents_images) }

    /** Passes the document the user picks to whoever listens for it (kept until someone does). */
    @JvmField
    val selectionRelay: Lazy<ValueRelay> = lazy(LazyThreadSafetyMode.NONE) { ValueRelay() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_documents)
    }

    /** Shows the state: the title and subtitle, and the save button enabled when it may save. */
    fun render(state: DocumentsState) {
        titleView.value.text = state.title
        subtitleView.value.text = state.subtitle
        saveButton.value.isEnabled = state.canSave
    }
}
