/*
 * Factory contract: one FormState from three lists, or several from four.
 */
package app.pricing.form;

import app.forms.FormState;

import java.util.ArrayList;
import java.util.List;

public interface FormStateFactory {

    FormState create(List list, List list2, List list3);

    ArrayList createStates(List list, List list2, List list3, List list4);
}
