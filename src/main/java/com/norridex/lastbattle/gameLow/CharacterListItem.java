package com.norridex.lastbattle.gameLow;

import com.norridex.lastbattle.framework.gl.Animation;
import com.norridex.lastbattle.framework.gl.SpriteBatcher;
import com.norridex.lastbattle.framework.gl.Texture;
import com.norridex.lastbattle.framework.gl.TextureRegion;
import com.norridex.lastbattle.framework.math.Polygon;

/**
 * Diese Klasse bietet das horizontale Menü der Charaktere.
 * Was mit Animationen, Namen, ÜbergangsGrafiken gefüllt werden kann.
 */
public class CharacterListItem extends Polygon {

    // -- > VARIABLEN --
			
	private int _ID; // Die ID des Eintrags, entspricht der Ausgangsposition
	private int position; // Aktuelle Position beim CharacterList Menü
	private boolean available; // ob Spielcharakter wirklich verfügbar ist oder nicht
	private boolean locked; // ob der Spielercharakter gekauft werden muss oder nicht
	private String transUnlocked; // welche Verwandlungen freigeschaltet sind
	private int transAmount; // Wie viele Verwandlungen es sind
    private String[] fullName; // Der ganze Spielername
    private String animeName; // Der Name der Animeserie
    private Texture[] idealSprite; 	// Das Porträt es Spielers
    private Animation[] idealAnimation; // Die dazugehörigen Animationen des Spielers
    private TextureRegion btn; // Der zugewiesender Charakter Sprite 
    private TextureRegion pressedBtn; // dasjenige das Sprite, wann der Charakter angekickt wird
    private PlayerData.Players name; // Nur bei verfügbaren Charakteren gesetzt
	
	/**
	 * Die Hautkonstruktor mit allen nötigen Variablen zum Balken einzustellen.
	 * @param x0
	 * @param y0
	 * @param x1
	 * @param y1
	 * @param width
	 * @param height
	 * @param _ID
	 * @param position
	 * @param name
	 * @param available
	 * @param locked
	 * @param fullName
	 * @param animeName
	 * @param idealSprite
	 * @param idealAnimation
	 * @param btn
	 * @param pressedBtn
	 * @param transUnlocked
	 */
	public CharacterListItem(float x0, float y0, float x1, float y1, float width, float height, int _ID, int position,
			String name, boolean available, boolean locked, String[] fullName, String animeName,Texture[] idealSprite,
			Animation[] idealAnimation, TextureRegion btn, TextureRegion pressedBtn, String transUnlocked) {
		super(x0, y0, x1, y1, width, height);
		this._ID = _ID;
		this.position = position;
		this.available = available;
		this.locked = locked;
		this.transUnlocked = transUnlocked;
		this.transAmount = fullName.length;
		this.fullName = fullName;
		this.animeName = animeName;
		this.idealSprite = idealSprite;
		this.idealAnimation = idealAnimation;
		this.btn = btn;
		this.pressedBtn = pressedBtn;
		if (!this.available) { // Wenn nicht verfügbar, darf nicht gekauft werden
			this.locked = false;
		} else {
			this.name = PlayerData.Players.valueOf(name.toUpperCase());
		}
	}

	
	/**
	 * Überträgt die Funktionen der Sprite-Batcher auf die Buttons
	 * @param batcher
	 * @param availableTex
	 * @param unavailableTex
	 */
	public void renderBtn(SpriteBatcher batcher, TextureRegion availableTex, TextureRegion unavailableTex) {
		batcher.drawSprite(x0 + width / 2, y0, 81, 41, availabilty(availableTex, unavailableTex));
	}

	/**
	 * Überträgt die Funktionen der Sprite-Batcher auf die Schlosser
	 * @param batcher
	 * @param lock
	 */
	public void renderLock(SpriteBatcher batcher, TextureRegion lock) {
		if (locked)
			batcher.drawSprite(x0 + width / 2, y0, 20, 38, lock);
	}

	/**
	 * Ob wirklich verfügbar oder nicht
	 * @param availableTex
	 * @param unavailableTex
	 * @return
	 */
	private TextureRegion availabilty(TextureRegion availableTex, TextureRegion unavailableTex) {
		if (available) {
			return availableTex;
		} else {
			return unavailableTex;
		}
	}
	
	public void moveRight() {
		this.position -= 3;
		this.x0 -= 60;
		this.x1 -= 60;
		this.y0 -= 20;
		this.y1 -= 20;
	}

	public void moveLeft() {
		this.position += 3;
		this.x0 += 60;
		this.x1 += 60;
		this.y0 += 20;
		this.y1 += 20;
	}

	
	
	/**
	 * Verschiebt das Spielerobjekt, mit umgekehrter
	 * vertikaler Richtung
	 */
	public void moveRight2() {
		this.position -= 3;
		this.x0 -= 60;
		this.x1 -= 60;
		this.y0 += 20;
		this.y1 += 20;
	}

	public void moveLeft2() {
		this.position += 3;
		this.x0 += 60;
		this.x1 += 60;
		this.y0 -= 20;
		this.y1 -= 20;
	}
	
	public void reset() {
		this.x0 += (_ID - position)/3 * 60;
		this.x1 += (_ID - position)/3 * 60;
		this.y0 += (_ID - position)/3 * 20;
		this.y1 += (_ID - position)/3 * 20;
		this.position += _ID - position;
	}
	public void reset2() {
			this.x0 += (_ID - position)/3 * 60;
			this.x1 += (_ID - position)/3 * 60;
			this.y0 -= (_ID - position)/3 * 20;
			this.y1 -= (_ID - position)/3 * 20;
			this.position += _ID - position; // Position wird gleich ID
	}


	public int get_ID() {
		return _ID;
	}


	public int getPosition() {
		return position;
	}


	public void set_ID(int _ID) {
		this._ID = _ID;
	}


	public void setPosition(int position) {
		this.position = position;
	}


	public boolean isAvailable() {
		return available;
	}


	public boolean isLocked() {
		return locked;
	}


	public void setLocked(boolean locked) {
		this.locked = locked;
	}


	public void setTransUnlocked(String transUnlocked) {
		this.transUnlocked = transUnlocked;
	}


	public PlayerData.Players getName() {
		return name;
	}


	public String[] getFullName() {
		return fullName;
	}


	public String getFullName(int transformationLevel) {
		return fullName[transformationLevel];
	}


	public String getAnimeName() {
		return animeName;
	}


	public Texture[] getIdealSprite() {
		return idealSprite;
	}


	public Texture getIdealSprite(int transformationLevel) {
		if (transformationLevel >= transAmount) {
			transformationLevel = 0;
		}
		return idealSprite[transformationLevel];
	}


	public Animation[] getIdealAnimation() {
		return idealAnimation;
	}

	public Animation getIdealAnimation(int transformationLevel) {
		return idealAnimation[transformationLevel];
	}
	
		
	public TextureRegion getBtn() {
		return btn;
	}

	

	public TextureRegion getPressedBtn() {
		return pressedBtn;
	}


	public String getTransUnlocked() {
		return transUnlocked;
	}

}
