package mappers;

import java.util.function.Function;

import payment.GatewayProvider;

/** Reads a part of a payment provider; the kind says which. */
public final class ProviderMapper implements Function<Object, Object> {
    public final int kind;

    public ProviderMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object item) {
        switch (kind) {
            default:
                // Kind 10: the merchant of a gateway.
                return ((GatewayProvider) item).merchant;
        }
    }
}
