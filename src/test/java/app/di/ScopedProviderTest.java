package app.di;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import app.inject.ValueProvider;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;

public class ScopedProviderTest {

    @Test
    public void delegateRunsOnceAndIsNotWrappedTwice() {
        AtomicInteger calls = new AtomicInteger();
        ValueProvider scoped = ScopedProvider.wrap(() -> "value " + calls.incrementAndGet());
        assertEquals("value 1", scoped.get());
        assertEquals("value 1", scoped.get());
        assertEquals(1, calls.get());
        assertSame(scoped, ScopedProvider.wrap(scoped));
    }

    @Test
    public void reentrantDelegateWithAnotherResultFails() {
        ScopedProvider[] self = new ScopedProvider[1];
        AtomicInteger depth = new AtomicInteger();
        self[0] = new ScopedProvider(() -> depth.incrementAndGet() == 1 ? "outer " + self[0].get() : "inner");
        assertThrows(IllegalStateException.class, self[0]::get);
    }
}
