/*
 * In mode 0, stores each received value as the node's lastValue. Any other mode treats the value
 * as an error and logs it through the node's errorLogger along with the node's class name.
 */
package app.state;

import app.core2.TagLogger;
import stream.StreamNode;

import io.reactivex.rxjava3.functions.Consumer;

public final class NodeConsumer implements Consumer
{
	public final int mMode;
	public final StreamNode mNode;

	public NodeConsumer(StreamNode node, int mode)
	{
		mMode = mode;
		mNode = node;
	}

	@Override
	public void accept(Object o)
	{
		switch(mMode)
		{
			case 0:
				mNode.lastValue = o;
				break;
			default:
				// Non-zero modes expect a Throwable; any other object fails this cast.
				Throwable throwable = (Throwable) o;
				String text = "Method onError was invoked in StreamNode. Class = " + mNode.getClass().getName();
				((TagLogger) mNode.errorLogger).error(text, throwable);
				break;
		}
	}
}
