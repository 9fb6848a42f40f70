package unnamed;

import com.asao.smsgame.main.Action;

final class ExitPromptAction extends Action {
    ExitPromptAction(MainMenuScreen menu) {
    }

    public final void execute() {
        // "Đồng ý" exits the game; "Không" only closes the dialog.
        GameCanvas2.showTwoButtonDialog("Chú ý", 
			"Bạn có muốn thoát khỏi trò chơi không?", 
			"Đồng ý",
            new ExitAction(this), 
			"Không",
			new CancelExitAction(this), 
			1);
		
    }
}
