/*
 * Stream filter with three modes. Mode 0 passes a state set only when it differs from the previous
 * one. Mode 1 defers to shouldProcess. Any other mode passes when there is no previous value or
 * hasChanged reports a change.
 */
package app.state;

import stream.StreamNode;

import io.reactivex.rxjava3.functions.Predicate;

import java.util.Set;

public final class NodeFilter implements Predicate
{
	public final int mMode;
	public final StreamNode mNode;

	public NodeFilter(StreamNode node, int mode)
	{
		mMode = mode;
		mNode = node;
	}

	@Override
	public boolean test(Object o)
	{
		switch(mMode)
		{
			case 0:
				Set<String> states = (Set<String>) o;
				// The previous set is replaced on every call, even when equal, so a null first set
				// passes and the check always compares against the latest set.
				boolean correctChanged = mNode.lastStates == null || !mNode.lastStates.equals(states);
				mNode.lastStates = states;
				return correctChanged;
			case 1:
				return mNode.shouldProcess(o);
			default:
				return mNode.lastValue == null || mNode.hasChanged(mNode.lastValue, o);
		}
	}
}
