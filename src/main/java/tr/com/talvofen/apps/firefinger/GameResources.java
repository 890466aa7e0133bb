/*
 * Holds two process-wide settings, a fire style and a background colour code, in one instance that
 * getInstance creates on first use. MainActivity reads the style on every move event to choose
 * which particle system to spawn.
 */
package tr.com.talvofen.apps.firefinger;

public class GameResources {

	
	
	public static GameResources INSTANCE = null;
	
	public final int FLUFIRE = 1;
	public final int COLORFIRE = 2;
	public final int FIRE = 3;
	
	public final int BLACK = 0;
	public final int RED = 1;
	public final int PINK = 2;
	public final int YELLOW = 3;
	public final int GREEN = 4;
	public final int CYAN = 5;
	public final int BLUE = 6;
	public final int WHITE = 7;
	
	/**
	 * Defaults to FIRE on BLACK. The setters accept any int, and a style matching none of the
	 * three constants makes the move handler spawn nothing.
	 */
	private int selection = FIRE;
	private int background = BLACK;
	
	public static GameResources getInstance(){
		if(INSTANCE == null){
			INSTANCE = new GameResources();
		}
		return INSTANCE;
	}
	
	public int getSelection() {
		return selection;
	}

	public void setSelection(int selection) {
		this.selection = selection;
	}

	public int getBackground() {
		return background;
	}

	public void setBackground(int background) {
		this.background = background;
	}
}
