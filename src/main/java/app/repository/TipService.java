package app.repository;

/** The backend service of the passenger's default tip (what the wallet screen's tip repository reads). */
public interface TipService {
}
