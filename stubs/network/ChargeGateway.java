// Stand-in for the payment gateway's charge service (an outside service that can't be had here): it declines every charge.
package network;

import domain.ChargeRequest;

import io.reactivex.rxjava3.core.Single;

/** Answers each charge with a DECLINED status and no fee, as a gateway that takes no payment here. */
public final class ChargeGateway implements ChargeClient.Service {

    @Override
    public Single submit(ChargeRequest request) {
        return Single.just("{\"status\":\"DECLINED\"}");
    }
}
