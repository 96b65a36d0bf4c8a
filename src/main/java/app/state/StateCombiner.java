/*
 * Ignores all inputs of a six- or seven-source combination and returns the OrderPlan captured at
 * construction, so every combined emission maps to that same object.
 */
package app.state;

import app.order2.OrderPlan;

import io.reactivex.rxjava3.functions.Function6;
import io.reactivex.rxjava3.functions.Function7;

public final class StateCombiner implements Function7, Function6
{
	public final OrderPlan state;

	public StateCombiner(OrderPlan state)
    {
        this.state = state;
    }

	@Override
	public Object apply(Object t1, Object t2, Object t3, Object t4, Object t5, Object t6, Object t7)
    {
        return state;
    }

	@Override
	public Object apply(Object t1, Object t2, Object t3, Object t4, Object t5, Object t6)
    {
        return state;
    }
}
