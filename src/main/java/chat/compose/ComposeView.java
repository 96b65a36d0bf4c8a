/*
 * Screen view contract for compose, adding nothing to the base screen view.
 */
package chat.compose;

public interface ComposeView extends screen.ScreenView {

}
