package tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import org.junit.Test;

public class TaskResultAdapterTest {

    @Test
    public void theTaskThatEndedCompletesTheSourceWithItsResultOrItsError() {
        TaskCompletionSource<Object> succeeded = new TaskCompletionSource<>();
        new TaskResultAdapter<Object>(4, succeeded).then(Tasks.forResult("config"));
        assertEquals("config", succeeded.getTask().getResult());

        TaskCompletionSource<Object> failed = new TaskCompletionSource<>();
        IllegalStateException error = new IllegalStateException("fetch failed");
        new TaskResultAdapter<Object>(4, failed).then(Tasks.forException(error));
        assertSame(error, failed.getTask().getException());
    }
}
