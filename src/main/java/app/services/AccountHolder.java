package app.services;

import app.mappers.AccountMapper;

/** The account mappers of the gateways that add wallet accounts. */
public final class AccountHolder {
    public final AccountMapper mtnMapper;
    public final AccountMapper mpesaMapper;

    public AccountHolder(AccountMapper mtnMapper, AccountMapper mpesaMapper) {
        this.mtnMapper = mtnMapper;
        this.mpesaMapper = mpesaMapper;
    }
}
