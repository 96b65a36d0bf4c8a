package app.dispatch7;

import binding.SectionGroup;

/** A row of the fare list that shows a label (its holder is a rows.LabelRowHolder). */
public interface LabelRowView extends SectionGroup {
}
