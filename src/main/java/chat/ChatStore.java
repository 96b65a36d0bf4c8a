/*
 * Holds payment-method entries in six HashMaps and announces changes through RxJava
 * PublishSubjects, while ActionTask changes the maps directly and then emits. The two static
 * helpers keep an index from chat id to the set of that chat's entries and publish the index's
 * full collection of groups after each change. Because PublishSubject replays nothing, a
 * subscriber sees only changes made after it subscribes.
 */
package chat;

import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;

import app.paymentmethods.PaymentMethodEntry;

public final class ChatStore
{
	/**
	 * Maps a key to a snapshot of the entry; ActionTask's insert and upsert branches write it, and
	 * its evict and delete branches clear it.
	 */
	public final HashMap itemsByKey = new HashMap<>();
	public final HashMap itemsByChat = new HashMap<>();
	public final HashMap itemsByGroup = new HashMap<>();
	public final HashMap removedItems = new HashMap<>();
	public final HashMap pendingItems = new HashMap<>();
	public final HashMap archivedItems = new HashMap<>();

	
	public final PublishSubject<Collection<PaymentMethodEntry>> groupsChanged = 
            PublishSubject.create();
	public final PublishSubject<Collection<Collection<PaymentMethodEntry>>> groupsRemoved =
            PublishSubject.create();
    public final PublishSubject<Collection<Collection<PaymentMethodEntry>>> itemsAdded =
            PublishSubject.create();
    public final PublishSubject<PaymentMethodEntry> itemsUpdated =
            PublishSubject.create();
    public final PublishSubject<PaymentMethodEntry> itemsInserted =
            PublishSubject.create();
    public final PublishSubject<PaymentMethodEntry> itemsEvicted =
            PublishSubject.create();
    public final PublishSubject<PaymentMethodEntry> itemsDeleted =
            PublishSubject.create();
    
	/**
	 * Removes the entry from its chat's group and deletes the group once it is empty or if it was
	 * never there; it emits even when nothing was removed.
	 */
	public static void removeFromIndex(PaymentMethodEntry toDelete,
                                HashMap toIndex,
                                PublishSubject toList)
    {
        String group = toDelete.getChatId();
        Collection oldGroup = (Collection) toIndex.get(group);

        if (oldGroup != null) {
            oldGroup.remove(toDelete);
        }
        if (oldGroup == null || oldGroup.isEmpty())
            toIndex.remove(group);

        // values() is a live view of the map, not a copy, so a subscriber that keeps it sees later
        // changes.
        toList.onNext(toIndex.values());
    }
	
	public static void addToIndex(PaymentMethodEntry toAdd,
            HashMap toIndex,
            PublishSubject toList)
	{
	String group = toAdd.getChatId();
	Collection oldGroup = (Collection) toIndex.get(group);

	    if (oldGroup == null) {
	        oldGroup = new HashSet();
	    }
	    // Removing before adding swaps an equal element already in the set for this instance,
	    // because HashSet.add on its own would keep the old one.
	    oldGroup.remove(toAdd);
	    oldGroup.add(toAdd);
	
	    // The put is what stores a newly created set; for an existing set it is a no-op.
	    toIndex.put(group, oldGroup);
	    toList.onNext(toIndex.values());
	}
}
