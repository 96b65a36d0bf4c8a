package app.localization

import action.ActionSource
import android.content.Context
import coupons.CouponLabels
import description.DescriptionSource
import ui.holders.PositionedViewHolderFactory
import lookup.TextLookup

// Localized texts for each supported locale, chosen by localeIndex, and the
// creation of an open helper from a configuration.
open class LocalizedStrings(
    val localeIndex: Int
) : f1.b_2, DescriptionSource, ActionSource, PositionedViewHolderFactory, TextLookup, CouponLabels {
    // Builds an open helper from the context, name, callback and flags of the configuration.
    override fun Y2(configuration: f1.a_2): f1.c_2 {
        // The configuration fields are read by position and cast; d is taken as a nullable name, e
        // as a nullable callback and c as a nullable context, so a null in any of them is passed
        // on rather than rejected here.
        val name = configuration.d as String?
        val callback = configuration.e as E4.h_2?
        val context = configuration.c as Context?
        val firstFlag = configuration.a
        // Both flags are passed through unchanged and in the same order as they are read, first
        // then second, so swapping them changes the helper that is built.
        val secondFlag = configuration.b
        // A new helper is created on every call; nothing is cached in this class.
        return g1.h_2(context, name, callback, firstFlag, secondFlag)
    }
}
