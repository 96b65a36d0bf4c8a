// Stand-in for Facebook's ModelManager.TaskHandler (com.facebook.appevents.ml, renamed s2.d_2 in the
// first commit; facebook-core is served, but the task's run-after step is private there): one model
// task whose rule file is downloaded, then run-after is run.
package s2;

import com.facebook.appevents.ml.Model;

import java.io.File;

/** A model task: its model, its downloaded rule file and what runs once both are there. */
public final class d_2 {
    public Model g;
    public File f;
    public Runnable h;
}
