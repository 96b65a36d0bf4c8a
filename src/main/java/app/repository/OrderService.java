package app.repository;

/** The backend service of the passenger's wallet orders (what the wallet screen's order repository reads). */
public interface OrderService {
}
