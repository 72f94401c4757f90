package unnamed;

/** The drawer's game rates screen: the market, Starline and Jackpot rate lists. */
public final class KgGamesFragment extends GameRatesFragment {
}
