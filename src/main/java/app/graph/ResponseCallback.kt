/*
 * Handles a graph response for one of three target kinds: a list of reports, a token holder, or a
 * single report. For reports, r6.l_2.g runs only when the response has no error (c is null) and
 * its JSON has success set to true.
 */
package app.graph

import org.json.JSONException

class ResponseCallback(private val target: Any?, private val kind: Int) : i2.o_2 {

    override fun a(response: i2.u_2) {
        when (kind) {
            0 -> try {
                // getBoolean throws JSONException when "success" is missing, and the catch turns
                // that into a no-op.
                if (response.c == null && response.d?.getBoolean("success") == true) {
                    // Every report in the list is passed on, in list order.
                    val itr = (target as ArrayList<C2.a_2>).iterator()
                    while (itr.hasNext()) {
                        r6.l_2.g(itr.next().a)
                    }
                }
            } catch (je: JSONException) {
                // A malformed response leaves the reports untouched.
            }
            1 -> {
                // With no JSON body nothing is updated. Missing fields fall back to an empty
                // string or zero, while graph_domain falls back to null.
                val json = response.d ?: return

                (target as D.s_2).c = json.optString("access_token")
                (target).a_4 = json.optInt("expires_at")
                (target).b = json.optInt("expires_in")
                (target).d = json.optLong("data_access_expiration_time")
                (target).e = json.optString("graph_domain", null)
            }
            else -> try {
                // Same check as kind 0, applied to one report.
                if (response.c == null && response.d?.getBoolean("success") == true) {
                    r6.l_2.g((target as y2.c_2).a)
                }
            } catch (je: JSONException) {
                // A malformed response leaves the report untouched.
            }
        }
    }
}
