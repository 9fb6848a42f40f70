/*
 * Pairs a soft-key label with the Action it runs when chosen.
 */
package unnamed;

import com.asao.smsgame.main.Action;

public final class MenuItem
{
	public String label = "";
	public Action action = null;
	
	public MenuItem(String aLabel, Action aAction){
		label = aLabel;
		action = aAction;
	}
}
