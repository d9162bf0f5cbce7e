package card.cluster;

import ta.l_2;

import ua.m_2;
import ua.n_2;

import ui.Colors;

final class CardFormatter extends n_2 implements l_2 {

    public static final CardFormatter INSTANCE = new CardFormatter();

    CardFormatter() {
        super(1);
    }

    /**
     * Returns HTML markup rather than plain text: a font tag coloured by the face colour, wrapped
     * around its outline symbol, for formatCards to parse.
     */
    public final CharSequence formatCard(Card card) {
        m_2.f(card, "it");
        return "<font color=" + Colors.toHex(card.getFace().getColor()) + ">" + card.getFace().getOutlineSymbol() + "</font>";
    }

    @Override
    public Object invoke(Object o) {
        return formatCard((Card) o);
    }
}
