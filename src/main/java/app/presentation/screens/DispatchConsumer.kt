/*
 * Implements one Consumer whose behavior is picked by the switch value given at construction, with
 * switcherInstance and value as captured context and the accepted item as the emitted value. Cases
 * push a document-text event, pass a button click to a dialog, fill a params builder, start a
 * currency request, or parse a count out of a name. Each case casts its context to the type it
 * expects.
 */
package app.presentation.screens

import app.base.BaseDialog
import app.forms.FormDialog
import model.CancelReason
import app.payment.PaymentPresenter2
import app.booking.ui.PaymentScreenCommand
import collect.LogCollector
import counters.CountHandler
import events.ActionType
import app.actions.ImageRequest as DocumentTextChange
import events.UiEvent
import java.util.Optional
import java.util.function.Consumer
import java.util.regex.Pattern
import logs.LogManagementUtils
import params.ParamsBuilder
import payment.PaymentState
import buttons.ButtonSpec as ActionButton

class DispatchConsumer(
    @JvmField val switch: Int,
    @JvmField val switcherInstance: Any?,
    @JvmField val value: Any?
) : Consumer<Any?> {
    override fun accept(item: Any?) {
        when (switch) {
            // Wraps the chosen text with the field's key and emits it on the presenter's refresh
            // subject.
            0 -> {
                val selectedText = item as String?
                val presenter = switcherInstance as MainPresenter
                val change = DocumentTextChange((value as DocumentField).key, selectedText)
                presenter.refreshSubject.onNext(UiEvent(ActionType.SET_DOCUMENT_TEXT, change))
            }

            1 -> {
                val dialog: BaseDialog = switcherInstance as FormDialog
                dialog.onActionClicked(value as ActionButton)
            }

            // The cancel reason goes in under "reason" and the comment, which may be null, under
            // "comment".
            2 -> {
                val builder = item as ParamsBuilder
                builder.addEnum(switcherInstance as CancelReason, "reason")
                builder.addString("comment", value as String?)
            }

            // The pending payment is stored before the request so it is in place when the currency
            // list is sent.
            3 -> {
                val presenter = switcherInstance as PaymentPresenter2
                presenter.pendingPayment = value as PaymentState?
                presenter.sendRequest(PaymentScreenCommand.REQUEST_CURRENCY, item as List<*>?)
            }

            4 -> {
                val name = value as String
                val count = item as Int?
                val collector = switcherInstance as LogCollector
                // the count follows the "Q" in the second "_"-separated part of the name
                val parsed: Optional<Int> = try {
                    // Example: for the name "logs_Q12" the "_" split gives "Q12", and the "Q"
                    // split gives "12", so the result is 12.
                    Optional.ofNullable(
                        Integer.valueOf(Pattern.compile("Q").split(Pattern.compile("_").split(name)[1])[1])
                    )
                } catch (e: RuntimeException) {
                    // Only a non-numeric count or a name missing the expected parts gives an empty
                    // result; any other exception is rethrown.
                    if (e !is NumberFormatException && e !is ArrayIndexOutOfBoundsException) {
                        throw e
                    }
                    LogManagementUtils.logger.warn(
                        e,
                        "LogManagementUtils getCountAsIntOptional({}): {}",
                        name,
                        e.javaClass.simpleName
                    )
                    Optional.empty()
                }
                // CountHandler runs only when a count was parsed.
                parsed.ifPresent(CountHandler(collector, count, name, 1))
            }

            else -> (switcherInstance as BaseDialog).onActionClicked(value as ActionButton)
        }

    }

}
