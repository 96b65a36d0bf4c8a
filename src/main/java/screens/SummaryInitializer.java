package screens;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

/**
 * Makes the order summary's list of rows, empty until the summary is filled.
 */
public final class SummaryInitializer implements Function0<List<Object>> {
    public static final SummaryInitializer INSTANCE = new SummaryInitializer();

    private SummaryInitializer() {
    }

    @Override
    public List<Object> invoke() {
        return new ArrayList<>();
    }
}
