/*
 * Maps a card reference to the wallet gateway's load result and keeps one field of the loaded
 * details: mode 0 takes the secondary value, and any other mode takes the primary one.
 */
package app.dispatch8;

import io.reactivex.rxjava3.functions.Function;

import app.platform.WalletGatewayHolder;

import model.CardRef;

import app.walletdata.WalletGateway;

public final  class RequestMapper implements Function {
    public final WalletGatewayHolder service;
    public final int mode;

    public RequestMapper(WalletGatewayHolder param, int mode) {
        this.mode = mode;
        this.service = param;
    }

    @Override
    public final Object apply(Object v) {
        switch (mode){
            case 0:
                // A null field yields an empty Optional, which mapOptional turns into no item.
                return ((WalletGateway)this.service.gateway).load((CardRef) v).mapOptional(new MultiStep(12));
            default:
               return ((WalletGateway)this.service.gateway).load((CardRef) v).mapOptional(new MultiStep(11));
        }
    }
}
