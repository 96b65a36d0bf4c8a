package app.mappers;

import app.accounts.AddedAccount;

import billing.WalletAnswer;

/** Makes the added account from a gateway's answer. */
public interface AccountMapper {
    AddedAccount map(WalletAnswer answer);
}
