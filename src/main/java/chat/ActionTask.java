/*
 * Applies one change to a ChatStore's payment-method entries when run as an RxJava Action, with
 * the branch chosen by kind. Kinds 0 and 2 add and drop entries in removedItems and the
 * archivedItems index. Kind 1 and any other value drop and put entries in itemsByGroup,
 * itemsByChat and the pendingItems index. Every branch that changes anything also keeps itemsByKey
 * in step. The store's subjects are fed only after its maps are updated, so subscribers see the
 * new state.
 */
package chat;

import io.reactivex.rxjava3.functions.Action;

import java.util.Collection;

import app.paymentmethods.PaymentMethodEntry;
import app.paymentmethods.PaymentMethodKey;
import model.CardRef;

public final class ActionTask implements Action
{
	/**
	 * Selects the branch in run: 0 inserts into removedItems, 1 evicts from itemsByGroup, 2
	 * deletes from removedItems, and any other value upserts into itemsByGroup.
	 */
	public final int kind;
	public final ChatStore owner;
	public final PaymentMethodEntry item;

	public ActionTask(ChatStore owner, PaymentMethodEntry entry, int kind)
	{
		this.kind = kind;
		this.owner = owner;
		this.item = entry;
	}

	@Override
	public void run()
	{
		switch (this.kind) {
		
		case 0:
			ChatStore store = owner;

			// itemsByKey holds a snapshot taken at this moment, while removedItems and the index
			// keep the live entry.
			store.itemsByKey.put(((PaymentMethodKey) item.info).key,
					item.getSnapshot());

			store.removedItems.put(((PaymentMethodKey) item.info).key, item);
			// addToIndex emits the whole archived index on itemsAdded before itemsInserted fires
			// with the single entry.
			ChatStore.addToIndex(item, store.archivedItems, store.itemsAdded);
			store.itemsInserted.onNext(item);
			break;
		case 1:
			ChatStore store2 = owner;

			// Whether anything happens depends on this removal, so evicting a key that is not
			// present, or evicting it twice, changes nothing and emits nothing.
			PaymentMethodEntry foundEntry = (PaymentMethodEntry) store2.itemsByGroup.remove(((PaymentMethodKey) item.info).key);

			if (foundEntry != null) {
				PaymentMethodKey method = (PaymentMethodKey) foundEntry.info;
				CardRef card = method.cardRef;

				// The reference check clears the card's mapping only when it still points at this
				// exact entry, so an entry that took the card's slot later stays mapped.
				if (foundEntry == store2.itemsByChat.get(card)) {
					store2.itemsByChat.remove(card);
				}
				store2.itemsByKey.remove(method.key);
				ChatStore.removeFromIndex(foundEntry, store2.pendingItems, store2.groupsRemoved);
				Collection mergeredItems = store2.itemsByGroup.values();
				store2.groupsChanged.onNext(mergeredItems);
				store2.itemsEvicted.onNext(foundEntry);
			}
			break;
		case 2:
			ChatStore store3 = owner;
			// As in kind 1, the removal's result decides the rest, so an unknown key is a no-op.
			PaymentMethodEntry foundEntry2 = (PaymentMethodEntry) store3.removedItems.remove(((PaymentMethodKey) item.info).key);
			if (foundEntry2 != null) {
				ChatStore.removeFromIndex(foundEntry2, store3.archivedItems, store3.itemsAdded);
				store3.itemsByKey.remove(((PaymentMethodKey) foundEntry2.info).key);
				store3.itemsDeleted.onNext(foundEntry2);
			}
			break;
		default:
			ChatStore chatController = owner;

			PaymentMethodEntry method = item;
			PaymentMethodKey methodKey;
			methodKey = (PaymentMethodKey) method.info;

			CardRef card2 = methodKey.cardRef;

			// A primary entry takes the card's slot in itemsByChat. A non-primary one clears the
			// slot only if it currently holds this entry, so demoting the mapped entry unsets it
			// and other entries leave it alone.
			if (methodKey.primary) {
				chatController.itemsByChat.put(card2, item);
			} else if (method == chatController.itemsByChat.get(card2)) {
				chatController.itemsByChat.remove(card2);
			}

			PaymentMethodKey key2;
			key2 = (PaymentMethodKey) method.info;

			// Both puts overwrite by key, so running the same upsert twice leaves one entry per
			// key.
			chatController.itemsByKey.put(key2.key, item.getSnapshot());
			chatController.itemsByGroup.put(key2.key, method);

			ChatStore.addToIndex(method, chatController.pendingItems, chatController.groupsRemoved);
			Collection updatedItems = chatController.itemsByGroup.values();

			chatController.groupsChanged.onNext(updatedItems);
			chatController.itemsUpdated.onNext(method);
		}
		
	}

}
