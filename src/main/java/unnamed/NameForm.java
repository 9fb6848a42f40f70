/*
 * Shows an LCDUI form with one text field for a player's name and a single command. Any command
 * runs the Action given to setListener and then puts the game canvas back on the display.
 * setListener must therefore be called before the form is shown.
 */
package unnamed;

import com.asao.smsgame.main.Action;
import com.asao.smsgame.main.GameMIDlet;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.TextField;

public final class NameForm extends Form implements CommandListener
{
    private Action listener;
    private TextField nameField;
    private Command saveCommand;

    public NameForm() {
        super("Nhap ten");

        // The field starts empty and accepts up to 100 characters of any kind.
        this.nameField = new TextField("Ten", "", 100, TextField.ANY);
        this.saveCommand = new Command("Luu", Command.BACK, 1);

        this.append( this.nameField );
        this.addCommand(this.saveCommand);

        this.setCommandListener(this);
    }

    public final String getName() {
        // Surrounding spaces are trimmed; an empty or all-space entry yields a fixed default name
        // instead of an empty string.
        if (this.nameField.getString().trim().equals(""))
            return "Kh\u00f4ng t\u00ean";

        return this.nameField.getString().trim();
    }

    public final void setListener( Action listener )
    {
        this.listener = listener;
    }

    public final void commandAction( Command command, Displayable displayable ) {
        // The listener runs before the display switches back, so it can still read the field.
        this.listener.execute();
        GameMIDlet.display.setCurrent( GameCanvas2.getInstance() );
    }
}
