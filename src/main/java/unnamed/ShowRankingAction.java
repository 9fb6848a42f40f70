/*
 * Shows the ranking screen, passing false where SaveNameAction passes true after saving a score.
 */
package unnamed;

import com.asao.smsgame.main.Action;

final class ShowRankingAction extends Action {
    public final void execute() {
        GameCanvas2.showRanking(false);
    }
}
