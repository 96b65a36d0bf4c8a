/*
 * Maps one input to one output through a single Function, with kind picking the branch. Most kinds
 * cast t to a screen class and read one of its view properties through value. Other kinds read
 * fields of UrlItem, FeedGroup or RemoteConfigRepository, wrap a TextItem's text in double quotes,
 * or transform a String. Kind 20 builds a SortedGroup ordered by what kind 17 returns, and kind 26
 * reads SequenceItem.byCode after making sure the table exists. Any kind not matched wraps t, as a
 * CardRef, in a CardCallback with code 1.
 */
package app.functions

import app.booking.ui.WalletSection
import cards.CardCallback
import com.lanviren.taxi.android.presentation.EmergencyActivity
import com.lanviren.taxi.android.presentation.flocash.FlocashPaymentActivity
import com.lanviren.taxi.android.presentation.view.RegionPickerActivity
import com.lanviren.taxi.passenger.view.CustomerWalletActivity
import remoteconfig.RemoteConfigRepository
import display.TextItem
import feed.FeedGroup
import feed.LazyValues
import feed.SortedGroup
import format.MessageFormatter
import app.remote.UrlItem
import app.recaptcha2.RemoteConfigService
import app.sequence.SequenceItem
import app.onboarding.ConstantSupplier
import model.CardRef
import trips.TripInfo
import ui.BaseActivity
import ui.SimpleEditWidget
import java.util.Comparator
import java.util.Locale
import java.util.Optional

/**
 * Single function class whose behaviour is selected by [kind].
 */
class SwitchFunction(val kind: Int) : java.util.function.Function<Any, Any?> {

    /**
     * Most branches cast t without checks, so passing the wrong type for a kind throws
     * ClassCastException.
     */
    override fun apply(t: Any): Any? {
        return when (kind) {
            0 -> (t as CustomerWalletActivity).titleText.value
            1 -> (t as CustomerWalletActivity).topList.value
            2 -> (t as CustomerWalletActivity).bottomList.value
            // Kinds 3 and 4 only check the type and return t unchanged, while kind 5 checks the
            // type and returns null.
            3 -> t as WalletSection
            4 -> t as Optional<*>
            5 -> {
                t as MessageType
                null
            }
            // Reads one remote config key through the provider's service, and the cast fails
            // unless that service is a RemoteConfigService.
            6 -> ((t as RemoteConfigRepository).provider.service as RemoteConfigService).getValue("cleanup_fallback_server_urls_push_v2")
            7 -> (t as BaseActivity).widget()
            8 -> (t as EmergencyActivity).topButton.value
            9 -> (t as EmergencyActivity).selector.value
            10 -> (t as EmergencyActivity).messageText.value
            11 -> (t as EmergencyActivity).numberEdit.value as SimpleEditWidget<Int>
            12 -> (t as EmergencyActivity).bottomButton.value
            // Kinds 13, 21 and 22 behave the same: text ab becomes "ab", quotes included.
            13 -> MessageFormatter.concat("\"", (t as TextItem).text(), "\"")
            14 -> (t as RegionPickerActivity).inputField.value
            15 -> (t as RegionPickerActivity).regionList.value
            16 -> (t as UrlItem).source
            17 -> (t as UrlItem).lazyName.get() as String
            // Removes only the first plus sign, so "+12+3" becomes "12+3". The backslash escapes
            // the plus because in a regex it is a quantifier.
            18 -> (t as String).replaceFirst(Regex("\\+"), "")
            19 -> (t as String).lowercase(Locale.getDefault())
            20 -> {
                t as Char
                // The character is ignored, and each call returns a new group ordered by the
                // string from SwitchFunction(17), which is a UrlItem's lazy name.
                SortedGroup(Comparator.comparing(SwitchFunction(17) as java.util.function.Function<Any, String>))
            }
            21 -> MessageFormatter.concat("\"", (t as TextItem).text(), "\"")
            22 -> MessageFormatter.concat("\"", (t as TextItem).text(), "\"")
            23 -> {
                // Kinds 23 and 24 never return: t is passed to MessageFormatter.fail and then a
                // NullPointerException is thrown.
                MessageFormatter.fail(t)
                throw NullPointerException()
            }
            24 -> {
                MessageFormatter.fail(t)
                throw NullPointerException()
            }
            // Throws ClassCastException unless the group's data is a TripInfo.
            25 -> ((t as FeedGroup).data as TripInfo).value
            26 -> {
                // Builds the code lookup table on first use, then reads from it.
                SequenceItem.byCode = LazyValues.orCreate(SequenceItem.byCode, ConstantSupplier(6))
                // The lookup runs on the table stored back just above, so it is created only on
                // the first call.
                SequenceItem.byCode[t as Int]
            }
            27 -> (t as FlocashPaymentActivity).headerText.value
            28 -> (t as FlocashPaymentActivity).paymentView.value
            else -> CardCallback(t as CardRef, 1)
        }
    }
}
