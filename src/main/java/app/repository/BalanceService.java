package app.repository;

/** The backend service of the passenger's wallet balances (what the wallet screen's balance repository reads). */
public interface BalanceService {
}
