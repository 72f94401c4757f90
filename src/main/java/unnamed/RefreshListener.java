package unnamed;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * A screen that reloads on pull-to-refresh (GamesFragment, ABActivity).
 */
public interface RefreshListener extends SwipeRefreshLayout.OnRefreshListener {
}
