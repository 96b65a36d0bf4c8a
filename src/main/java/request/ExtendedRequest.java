/*
 * BaseRequest subtype constructed from an existing request, with an extra mutable label.
 */
package request;

import core.BaseRequest;

public final class ExtendedRequest extends BaseRequest {
    public String label;

    public ExtendedRequest(BaseRequest request) {
        super(request);
    }
}
