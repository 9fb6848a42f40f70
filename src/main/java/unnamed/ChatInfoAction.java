/*
 * Opens a message box that describes a chat application. Its right soft key returns to the main
 * menu and its left soft key starts a download.
 */
package unnamed;

import com.asao.smsgame.main.Action;

final class ChatInfoAction extends Action {
    
	public final void execute() {
        MessageBox messageBox = new MessageBox("Chat Ola", 
			"Chat trên điện thoại di động với chi phí cực thấp, kết nối Yahoo, chia sẻ hình ảnh trực tiếp, từ điển trực tuyến...");
		
        messageBox.softKeyRight = new MenuItem("Trở lại", new CloseAction(this));
        messageBox.softKeyLeft = new MenuItem("Tải về", new DownloadAction(this));
		
        // A wait notice is set as GameCanvas2's overlay and a repaint is requested before the
        // message box becomes the current screen.
        GameCanvas2.overlay = new ChoiceScreen("", "Đang nạp dữ liệu, vui lòng chờ ...", null, null, 1);
        GameCanvas2.getInstance().repaint();
        GameCanvas2.setScreen(messageBox);
       
    }
}
