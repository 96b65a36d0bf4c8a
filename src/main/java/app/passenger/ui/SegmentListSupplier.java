/*
 * Two shared zero-argument suppliers, chosen by index. CONFIG builds a new ConfigHolder on each
 * call. SEGMENTS builds a new map from every RouteAction to true on each call.
 */
package app.passenger.ui;

import app.config.ConfigHolder;
import app.function.FunctionBase;
import app.util.EnumIndex;

import common.CollectionUtils;

import java.util.ArrayList;
import java.util.Arrays;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;

public final class SegmentListSupplier extends FunctionBase implements Function0 {
    /**
     * Both instances pass arity 0 to FunctionBase, which matches Function0.
     */
    public static final SegmentListSupplier CONFIG = new SegmentListSupplier(0, 0);
    public static final SegmentListSupplier SEGMENTS = new SegmentListSupplier(0, 1);
    public final int index;

    public SegmentListSupplier(int arity, int index) {
        super(arity);
        this.index = index;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (index) {
            case 0:
                return new ConfigHolder();
            default:
                {
                    // Every route action mapped to true.
                    EnumIndex list = RouteAction.ALL;
                    ArrayList arrayList = new ArrayList(CollectionUtils.sizeOrDefault(list, 10));
                    for (RouteAction action : (Iterable<RouteAction>) list) {
                        arrayList.add(new Pair(action, Boolean.TRUE));
                    }
                    Pair[] pairArr = (Pair[]) arrayList.toArray(new Pair[0]);
                    // Kotlin's mapOf keeps the pairs' order, so iterating the map follows
                    // RouteAction.ALL. If a key appears twice, the later pair wins.
                    return MapsKt.mapOf(Arrays.copyOf(pairArr, pairArr.length));
                }
        }
    }
}
