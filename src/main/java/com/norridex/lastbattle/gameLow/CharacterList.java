/*
 * Builds and manages the character-select grid for two players. setItems reads each character's
 * status row from the database helper and pairs it with the caller's parallel arrays of names,
 * textures, animations and buttons, creating one CharacterListItem per slot in each of two lists.
 * Each item gets a 1-based id and a position, both set to the same value by setItems. The move
 * methods delegate to the items, and every lookup scans a list for the item whose current
 * getPosition() matches, returning a default when none does. setItems must run before any move,
 * lookup or render call, because the move methods read the first and last items directly; methods
 * with a 2 in their name mirror the player 1 methods on itemsPlayer2.
 */
package com.norridex.lastbattle.gameLow;

import android.database.Cursor;
import android.util.Log;

import com.norridex.lastbattle.framework.gl.Animation;
import com.norridex.lastbattle.framework.gl.SpriteBatcher;
import com.norridex.lastbattle.framework.gl.Texture;
import com.norridex.lastbattle.framework.gl.TextureRegion;

import java.util.ArrayList;

public class CharacterList {

	/**
	 * Slot size in world units; setItems steps columns by itemWidth minus a 20-unit overlap and
	 * rows by itemHeigth.
	 */
	public float itemWidth, itemHeigth;
	/**
	 * Number of slots to build; setItems makes itemsAmount / 3 columns of three rows, so with 20
	 * the remainder is dropped and 18 items are made.
	 */
	private int itemsAmount;
	/**
	 * Highest position drawn by renderBtns and renderLock; isAllUnlocked and the move guards use
	 * the literal 18 rather than this field.
	 */
	public int maxCharacters = 18;

	/**
	 * Both lists are filled in the same order by setItems, so index i names the same character in
	 * each; setTransUnlocked depends on this.
	 */
	public ArrayList<CharacterListItem> itemsPlayer1 = new ArrayList<CharacterListItem>();
	public ArrayList<CharacterListItem> itemsPlayer2 = new ArrayList<CharacterListItem>();

	/**
	 * Read once when the object is built; used as the fallback region when a lookup finds no item
	 * or the item has no button.
	 */
	TextureRegion lockedBtn = CharacterSelectAssets.lockedBtn;

	public CharacterList(int itemsAmount, int itemWidth, int itemHeigth) {

		this.itemsAmount = itemsAmount;
		this.itemWidth = itemWidth;
		this.itemHeigth = itemHeigth;

	}

	/**
	 * Fills both lists column by column, one item per slot. Slot (i, ii) gets id and position
	 * i*3+1+ii, while the caller's arrays are read at the 0-based index i*3+ii; for column 2, row
	 * 1 that is id 8 and array index 7, so each array needs at least (itemsAmount / 3) * 3
	 * entries.
	 */
	public void setItems(float x0, float y0, float x2, float y2,
			com.norridex.lastbattle.gameLow.CharactersDataReader mDbHelper, String[][] fullName,
			String[] animeName, Texture[][] Atexture,
			Animation[][] courtstanding, TextureRegion[] btn,
			TextureRegion[] pressedBtn) {

		// One status object is reused for every slot; each slot overwrites its fields from the
		// matching row.
		CharactersStatus data = new CharactersStatus();
		Cursor res = null;

		// Neighbouring columns overlap by this many units, and each item's second corner is offset
		// by it.
		float gap = 20;

		for (int i = 0; i < itemsAmount / 3; i++) {
			for (int ii = 0; ii < 3; ii++) {

				// A fresh cursor is queried for each slot and scanned from the start, so the row
				// order in the table does not matter.
				res = ((CharactersDataReader) mDbHelper).getAllData();
				// With an empty table nothing is built and both lists stay empty, so the move
				// methods, which read the first and last item, must not be called afterwards.
				if (res.getCount() == 0)
					return;

				while (res.moveToNext()) {
					// Columns 0 to 4 are read as id, name, unlocked flag, amount and
					// transformation-unlock string; only a row whose id equals this slot's id and
					// is below 100 is copied.
					if (Integer.parseInt(res.getString(0)) == (i * 3) + 1 + ii && Integer.parseInt(res.getString(0)) < 100) {
						data.setID(Integer.parseInt(res.getString(0)));
						data.setName(res.getString(1));
						data.setUnlocked(Integer.parseInt(res.getString(2)));
						data.setAmount(Integer.parseInt(res.getString(3)));
						data.setTransUnlocked(res.getString(4));
					}
				}

				Log.i("hygay", "Id = " + data.getID() + "\nname = "
						+ data.getName() + "\nunlocked = " + data.getUnlocked()
						+ "\nPos = " + ((i * 3) + ii) + "\nAmount = "
						+ data.getAmount() + "\ntransUnlock = "
						+ data.getTransUnlocked());

				// Player 1 layout: each column moves right by itemWidth - gap and up by itemHeigth
				// / 2, and each row moves down by itemHeigth. With x0 = 0, y0 = 0, width 100 and
				// height 80, slot (1, 2) sits at (80, 40 - 160 = -120). The slot is available when
				// its first full name is non-null.
				itemsPlayer1.add(new CharacterListItem(
						x0 + (itemWidth - gap) * i,
						y0 + (itemHeigth / 2) * i - (itemHeigth) * ii,
						x0 + (itemWidth - gap) * i + gap, y0 + (itemHeigth / 2)
								- (itemHeigth) * ii, itemWidth, itemHeigth,
						(i * 3) + 1 + ii, (i * 3) + 1 + ii, data.getName(),
						checkAvailability(fullName[(i * 3) + ii][0]),
						checkLocked(data), fullName[(i * 3) + ii],
						animeName[(i * 3) + ii], Atexture[(i * 3) + ii],
						courtstanding[(i * 3) + ii], btn[(i * 3) + ii],
						pressedBtn[(i * 3) + ii], data.getTransUnlocked()));

				// Player 2 uses the same horizontal steps from x2 but moves each column down by
				// itemHeigth / 2 instead of up, so its grid slants the other way.
				itemsPlayer2.add(new CharacterListItem(
						x2 + (itemWidth - gap) * i,
						y2 - (itemHeigth / 2) * i - (itemHeigth) * ii,
						x2 + (itemWidth - gap) * i + gap,
						y2 - (itemHeigth / 2) - (itemHeigth) * ii, itemWidth,
						itemHeigth, (i * 3) + 1 + ii, (i * 3) + 1 + ii,
						data.getName(),
						checkAvailability(fullName[(i * 3) + ii][0]),
						checkLocked(data), fullName[(i * 3) + ii],
						animeName[(i * 3) + ii], Atexture[(i * 3) + ii],
						courtstanding[(i * 3) + ii], btn[(i * 3) + ii],
						pressedBtn[(i * 3) + ii], data.getTransUnlocked()));

			}
		}

		if (res != null)
			res.close();

	}

	/**
	 * Returns the placeholder N/A when no status object is given.
	 */
	private String getName(CharactersStatus data) {

		if (data == null) {
			return "N/A";
		} else {
			return data.getName();
		}

	}

	private boolean checkAvailability(String fullName) {

		if (fullName != null) {
			return true;
		} else {
			return false;
		}

	}

	/**
	 * A character is locked when its row supplied no name or its unlocked column was 0; any
	 * nonzero value, not just 1, unlocks it.
	 */
	private boolean checkLocked(CharactersStatus data) {

		if (data.getName() == null || data.getUnlocked() == 0) {
			return true;
		} else {
			return false;
		}

	}

	/**
	 * Draws player 1's buttons for positions 1 to maxCharacters. The region is picked from btn by
	 * the item's id rather than its position, so each character keeps its art as positions shift,
	 * and btn needs an index for the largest id.
	 */
	public void renderBtns(SpriteBatcher batcher,
			TextureRegion unlocked, TextureRegion... btn) {

		for (int i = 0; i < itemsPlayer1.size(); i++) {
			if (itemsPlayer1.get(i).getPosition() >= 1
					&& itemsPlayer1.get(i).getPosition() <= maxCharacters) {
				itemsPlayer1.get(i).renderBtn(batcher, btn[itemsPlayer1.get(i).get_ID()], unlocked);
			}
		}

	}

	/**
	 * Uses the same position filter as renderBtns and passes the lock region to each visible
	 * item's renderLock.
	 */
	public void renderLock(SpriteBatcher batcher,
			TextureRegion lock) {

		for (int i = 0; i < itemsPlayer1.size(); i++) {
			if (itemsPlayer1.get(i).getPosition() >= 1
					&& itemsPlayer1.get(i).getPosition() <= maxCharacters) {
				itemsPlayer1.get(i).renderLock(batcher, lock);
			}
		}

	}

	/**
	 * Checks player 1 positions 1 to 18 one by one. A position with no item counts as unlocked,
	 * because isLockedAt returns false there, and the result follows current positions rather than
	 * ids.
	 */
	public boolean isAllUnlocked() {

		boolean is = true;

		if (isLockedAt(1) == true) {
			is = false;
		}

		if (isLockedAt(2) == true) {
			is = false;
		}

		if (isLockedAt(3) == true) {
			is = false;
		}

		if (isLockedAt(4) == true) {
			is = false;
		}

		if (isLockedAt(5) == true) {
			is = false;
		}

		if (isLockedAt(6) == true) {
			is = false;
		}

		if (isLockedAt(7) == true) {
			is = false;
		}

		if (isLockedAt(8) == true) {
			is = false;
		}

		if (isLockedAt(9) == true) {
			is = false;
		}

		if (isLockedAt(10) == true) {
			is = false;
		}

		if (isLockedAt(11) == true) {
			is = false;
		}

		if (isLockedAt(12) == true) {
			is = false;
		}

		if (isLockedAt(13) == true) {
			is = false;
		}

		if (isLockedAt(14) == true) {
			is = false;
		}

		if (isLockedAt(15) == true) {
			is = false;
		}

		if (isLockedAt(16) == true) {
			is = false;
		}

		if (isLockedAt(17) == true) {
			is = false;
		}

		if (isLockedAt(18) == true) {
			is = false;
		}

		return is;

	}

	// P1 =========================================================================================================================================================================================================
	public void moveRight() {

		// Shifts every item only while the last item's position is above 18; once it is 18 or less
		// the call does nothing.
		if (itemsPlayer1.get(itemsPlayer1.size() - 1).getPosition() > 18) {
			for (int i = 0; i < itemsPlayer1.size(); i++) {
				itemsPlayer1.get(i).moveRight();
			}
		}

	}

	public void moveLeft() {

		// Shifts only while the first item's position is below 1, mirroring moveRight's guard.
		if (itemsPlayer1.get(0).getPosition() < 1) {
			for (int i = 0; i < itemsPlayer1.size(); i++) {
				itemsPlayer1.get(i).moveLeft();
			}
		}

	}

	// P2 =========================================================================================================================================================================================================
	public void moveRight2() {

		// Same guards as the player 1 pair, applied to itemsPlayer2 through the items' player 2
		// move methods.
		if (itemsPlayer2.get(itemsPlayer2.size() - 1).getPosition() > 18) {
			for (int i = 0; i < itemsPlayer2.size(); i++) {
				itemsPlayer2.get(i).moveRight2();
			}
		}

	}

	public void moveLeft2() {

		if (itemsPlayer2.get(0).getPosition() < 1) {
			for (int i = 0; i < itemsPlayer2.size(); i++) {
				itemsPlayer2.get(i).moveLeft2();
			}
		}

	}

	// P1 =========================================================================================================================================================================================================
	public void resetBtns() {

		for (int i = 0; i < itemsPlayer1.size(); i++) {
			itemsPlayer1.get(i).reset();
		}

	}

	// P2 =========================================================================================================================================================================================================
	public void reset2Btns() {

		for (int i = 0; i < itemsPlayer2.size(); i++) {
			itemsPlayer2.get(i).reset2();
		}

	}

	// P1 =========================================================================================================================================================================================================
	public int getIdAt(int pos) {

		// Returns 0 when no item holds pos; setItems gives ids from 1 upward, so 0 never clashes
		// with a real id. The position lookups below scan the same way and stop at the first
		// match.
		int id = 0;

		for (int i = 0; i < itemsPlayer1.size(); i++) {
			if (itemsPlayer1.get(i).getPosition() == pos) {
				id = itemsPlayer1.get(i).get_ID();
				break;
			}
		}

		return id;

	}

	public boolean isAvailableAt(int pos) {

		boolean result = false;

		for (int i = 0; i < itemsPlayer1.size(); i++) {
			if (itemsPlayer1.get(i).getPosition() == pos) {
				result = itemsPlayer1.get(i).isAvailable();
				break;
			}
		}

		return result;

	}

	public boolean isLockedAt(int pos) {

		boolean result = false;

		for (int i = 0; i < itemsPlayer1.size(); i++) {
			if (itemsPlayer1.get(i).getPosition() == pos) {
				result = itemsPlayer1.get(i).isLocked();
				break;
			}
		}

		return result;

	}

	/**
	 * Matches by id, not position, and keeps scanning, so every item with this id is unlocked;
	 * only player 1's list changes.
	 */
	public void unlockAt(int id) {

		for (int i = 0; i < itemsPlayer1.size(); i++) {
			if (itemsPlayer1.get(i).get_ID() == id) {
				itemsPlayer1.get(i).setLocked(false);
			}
		}

	}

	/**
	 * Returns null when no item sits at pos.
	 */
	public PlayerData.Players getCharacterAt(int pos) {

		PlayerData.Players character = null;

		for (int i = 0; i < itemsPlayer1.size(); i++) {
			if (itemsPlayer1.get(i).getPosition() == pos) {
				character = itemsPlayer1.get(i).getName();
				break;
			}
		}

		return character;

	}

	public Texture[] getIdealSpriteAt(int pos) {

		Texture[] sprite = null;

		for (int i = 0; i < itemsPlayer1.size(); i++) {
			if (itemsPlayer1.get(i).getPosition() == pos) {
				sprite = itemsPlayer1.get(i).getIdealSprite();
				break;
			}
		}

		return sprite;

	}
	
	/**
	 * Overload that asks the item for a single texture at the given transformation level instead
	 * of the whole array.
	 */
	public Texture getIdealSpriteAt(int pos, int trasnLevel) {

		Texture sprite = null;

		for (int i = 0; i < itemsPlayer1.size(); i++) {
			if (itemsPlayer1.get(i).getPosition() == pos) {
				sprite = itemsPlayer1.get(i).getIdealSprite(trasnLevel);
				break;
			}
		}

		return sprite;

	}

	public Animation[] getIdealAnimationAt(int pos) {

		Animation[] animation = null;

		for (int i = 0; i < itemsPlayer1.size(); i++) {
			if (itemsPlayer1.get(i).getPosition() == pos) {
				animation = itemsPlayer1.get(i).getIdealAnimation();
				break;
			}
		}

		return animation;

	}
	
	/**
	 * Overload that asks the item for one animation at the given transformation level instead of
	 * the whole array.
	 */
	public Animation getIdealAnimationAt(int pos, int transLevel) {

		Animation animation = null;

		for (int i = 0; i < itemsPlayer1.size(); i++) {
			if (itemsPlayer1.get(i).getPosition() == pos) {
				animation = itemsPlayer1.get(i).getIdealAnimation(transLevel);
				break;
			}
		}

		return animation;

	}

	public String[] getFullNamesAt(int pos) {

		String[] fullNames = null;

		for (int i = 0; i < itemsPlayer1.size(); i++) {
			if (itemsPlayer1.get(i).getPosition() == pos) {
				fullNames = itemsPlayer1.get(i).getFullName();
				break;
			}
		}

		return fullNames;

	}
	
	public String getFullNameAt(int pos, int transLevel) {

		String fullName = null;

		for (int i = 0; i < itemsPlayer1.size(); i++) {
			if (itemsPlayer1.get(i).getPosition() == pos) {
				fullName = itemsPlayer1.get(i).getFullName(transLevel);
				break;
			}
		}

		return fullName;

	}

	public String getAnimeNameAt(int pos) {

		String animeName = null;

		for (int i = 0; i < itemsPlayer1.size(); i++) {
			if (itemsPlayer1.get(i).getPosition() == pos) {
				animeName = itemsPlayer1.get(i).getAnimeName();
				break;
			}
		}

		return animeName;

	}

	/**
	 * Reads the item's x0 field, the first corner setItems gave it; 0 when no item is at pos.
	 */
	public float getbtnX(int pos) {

		float x = 0;

		for (int i = 0; i < itemsPlayer1.size(); i++) {
			if (itemsPlayer1.get(i).getPosition() == pos) {
				x = itemsPlayer1.get(i).x0;
				break;
			}
		}

		return x;

	}

	public float getBtnY(int pos) {

		float y = 0;

		for (int i = 0; i < itemsPlayer1.size(); i++) {
			if (itemsPlayer1.get(i).getPosition() == pos) {
				y = itemsPlayer1.get(i).y0;
				break;
			}
		}

		return y;

	}

	public TextureRegion getBtnAt(int pos) {

		// Starts from lockedBtn, so an empty position or an item whose button is null yields the
		// locked region instead of null.
		TextureRegion btn = lockedBtn;

		for (int i = 0; i < itemsPlayer1.size(); i++) {
			if (itemsPlayer1.get(i).getPosition() == pos) {
				btn = itemsPlayer1.get(i).getBtn() != null ? itemsPlayer1.get(i).getBtn() : lockedBtn;
				break;
			}
		}

		return btn;

	}

	public TextureRegion getPressedBtnAt(int pos) {

		TextureRegion pressedbtn = lockedBtn;

		for (int i = 0; i < itemsPlayer1.size(); i++) {
			if (itemsPlayer1.get(i).getPosition() == pos) {
				pressedbtn = itemsPlayer1.get(i).getPressedBtn() != null ? itemsPlayer1.get(i).getPressedBtn() : lockedBtn;
				break;
			}
		}

		return pressedbtn;

	}

	public String getTransUnlockedAt(int pos) {

		String trans = null;

		for (int i = 0; i < itemsPlayer1.size(); i++) {
			if (itemsPlayer1.get(i).getPosition() == pos) {
				trans = itemsPlayer1.get(i).getTransUnlocked();
				break;
			}
		}

		return trans;

	}
	
	/**
	 * Looks up by id instead of position, so the answer does not change when the list scrolls.
	 */
	public String getTransUnlocked(int _id) {

		String trans = null;

		for (int i = 0; i < itemsPlayer1.size(); i++) {
			if (itemsPlayer1.get(i).get_ID() == _id) {
				trans = itemsPlayer1.get(i).getTransUnlocked();
				break;
			}
		}

		return trans;

	}
	
	/**
	 * Writes player 2's item at the same index i as the matching player 1 item, relying on both
	 * lists being built in the same order; that item's id is not checked.
	 */
	public void setTransUnlocked(int _id, String transUnlocked) {

		for (int i = 0; i < itemsPlayer1.size(); i++) {
			if (itemsPlayer1.get(i).get_ID() == _id) {
				itemsPlayer1.get(i).setTransUnlocked(transUnlocked);
				itemsPlayer2.get(i).setTransUnlocked(transUnlocked);
			}
		}

	}

	// ///////////////////////// player 2 /////////////////////////////////////////////////////////////////////////

	public int getId2At(int pos) {

		// Player 2 counterparts: identical scans over itemsPlayer2, returning 0, false, null or
		// lockedBtn when no item holds pos.
		int id = 0;

		for (int i = 0; i < itemsPlayer2.size(); i++) {
			if (itemsPlayer2.get(i).getPosition() == pos) {
				id = itemsPlayer2.get(i).get_ID();
				break;
			}
		}

		return id;

	}

	public boolean isAvailable2At(int pos) {

		boolean result = false;

		for (int i = 0; i < itemsPlayer2.size(); i++) {
			if (itemsPlayer2.get(i).getPosition() == pos) {
				result = itemsPlayer2.get(i).isAvailable();
				break;
			}
		}

		return result;

	}

	public boolean isLocked2At(int pos) {

		boolean result = false;

		for (int i = 0; i < itemsPlayer2.size(); i++) {
			if (itemsPlayer2.get(i).getPosition() == pos) {
				result = itemsPlayer2.get(i).isLocked();
				break;
			}
		}

		return result;

	}

	/**
	 * Unlocks by id on player 2 only; player 1's list is left unchanged.
	 */
	public void unlock2At(int id) {

		for (int i = 0; i < itemsPlayer2.size(); i++) {
			if (itemsPlayer2.get(i).get_ID() == id) {
				itemsPlayer2.get(i).setLocked(false);
			}
		}

	}

	public PlayerData.Players getCharacter2At(int pos) {

		PlayerData.Players character = null;

		for (int i = 0; i < itemsPlayer2.size(); i++) {
			if (itemsPlayer2.get(i).getPosition() == pos) {
				character = itemsPlayer2.get(i).getName();
				break;
			}
		}

		return character;

	}

	public Texture[] getIdealSprite2At(int pos) {

		Texture[] sprite = null;

		for (int i = 0; i < itemsPlayer2.size(); i++) {
			if (itemsPlayer2.get(i).getPosition() == pos) {
				sprite = itemsPlayer2.get(i).getIdealSprite();
				break;
			}
		}

		return sprite;

	}
	
	public Texture getIdealSprite2At(int pos, int trasnLevel) {

		Texture sprite = null;

		for (int i = 0; i < itemsPlayer2.size(); i++) {
			if (itemsPlayer2.get(i).getPosition() == pos) {
				sprite = itemsPlayer2.get(i).getIdealSprite(trasnLevel);
				break;
			}
		}

		return sprite;

	}

	public Animation[] getIdealAnimation2At(int pos) {

		Animation[] animation = null;

		for (int i = 0; i < itemsPlayer2.size(); i++) {
			if (itemsPlayer2.get(i).getPosition() == pos) {
				animation = itemsPlayer2.get(i).getIdealAnimation();
				break;
			}
		}

		return animation;

	}
	
	public Animation getIdealAnimation2At(int pos, int transLevel) {

		Animation animation = null;

		for (int i = 0; i < itemsPlayer2.size(); i++) {
			if (itemsPlayer2.get(i).getPosition() == pos) {
				animation = itemsPlayer2.get(i).getIdealAnimation(transLevel);
				break;
			}
		}

		return animation;

	}

	public String[] getFullNames2At(int pos) {

		String[] fullNames = null;

		for (int i = 0; i < itemsPlayer2.size(); i++) {
			if (itemsPlayer2.get(i).getPosition() == pos) {
				fullNames = itemsPlayer2.get(i).getFullName();
				break;
			}
		}

		return fullNames;

	}
	
	public String getFullName2At(int pos, int trasnLevel) {

		String fullName = null;

		for (int i = 0; i < itemsPlayer2.size(); i++) {
			if (itemsPlayer2.get(i).getPosition() == pos) {
				fullName = itemsPlayer2.get(i).getFullName(trasnLevel);
				break;
			}
		}

		return fullName;

	}

	public String getAnimeName2At(int pos) {

		String animeName = null;

		for (int i = 0; i < itemsPlayer2.size(); i++) {
			if (itemsPlayer2.get(i).getPosition() == pos) {
				animeName = itemsPlayer2.get(i).getAnimeName();
				break;
			}
		}

		return animeName;

	}

	public float getbtn2X(int pos) {

		float x = 0;

		for (int i = 0; i < itemsPlayer2.size(); i++) {
			if (itemsPlayer2.get(i).getPosition() == pos) {
				x = itemsPlayer2.get(i).x0;
				break;
			}
		}

		return x;

	}

	public float getBtn2Y(int pos) {

		float y = 0;

		for (int i = 0; i < itemsPlayer2.size(); i++) {
			if (itemsPlayer2.get(i).getPosition() == pos) {
				y = itemsPlayer2.get(i).y0;
				break;
			}
		}

		return y;

	}

	/**
	 * Falls back to lockedBtn in the same two cases as getBtnAt.
	 */
	public TextureRegion getBtn2At(int pos) {

		TextureRegion btn = lockedBtn;

		for (int i = 0; i < itemsPlayer2.size(); i++) {
			if (itemsPlayer2.get(i).getPosition() == pos) {
				btn = itemsPlayer2.get(i).getBtn() != null ? itemsPlayer2.get(i).getBtn() : lockedBtn;
				break;
			}
		}

		return btn;

	}

	public TextureRegion getPressedBtn2At(int pos) {

		TextureRegion pressedbtn = lockedBtn;

		for (int i = 0; i < itemsPlayer2.size(); i++) {
			if (itemsPlayer2.get(i).getPosition() == pos) {
				pressedbtn = itemsPlayer2.get(i).getPressedBtn() != null ? itemsPlayer2.get(i).getPressedBtn() : lockedBtn;
				break;
			}
		}

		return pressedbtn;

	}

	public String getTransUnlocked2At(int pos) {

		String trans = null;

		for (int i = 0; i < itemsPlayer2.size(); i++) {
			if (itemsPlayer2.get(i).getPosition() == pos) {
				trans = itemsPlayer2.get(i).getTransUnlocked();
				break;
			}
		}

		return trans;

	}

}
