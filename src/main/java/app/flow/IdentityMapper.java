package app.flow;

import ta.l_2;

import ua.n_2;

final class IdentityMapper extends n_2 implements l_2 {

    public static final IdentityMapper INSTANCE = new IdentityMapper();

    IdentityMapper() {
        super(1);
    }

    @Override
    public final Object invoke(Object value) {
        return value;
    }
}
