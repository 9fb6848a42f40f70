/*
 * Action that opens a two-button dialog: accepting runs HelpListener, which sends the start
 * request, and declining runs CloseDialogAction.
 */
package unnamed;

import com.asao.smsgame.main.Action;

final class OfferDialogListener extends Action {

    public final void execute() {
        GameCanvas2.showTwoButtonDialog("Chú ý", "Cơ hội nhận ngay các phần quà hấp dẫn. Thật đơn giản! Tham khảo giá tại http://portal.example. Bạn có đồng ý không?", "Đồng ý", new HelpListener(this), "Không", new CloseDialogAction(this), 1);
    }
}
