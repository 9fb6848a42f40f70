/*
 * Keeps a ten-entry high-score table and the sound flag in one record of the record store named
 * BanCung. A lazily created singleton holds the slots, each starting as name "..." with score 0.
 * load either creates the store with those defaults or reads record 1 back, and save rewrites
 * record 1 in the same layout: ten UTF name and int score pairs, then one boolean. addScore
 * changes only the table in memory, so save must follow to keep the result. Store and stream
 * failures are printed, not thrown.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;
import javax.microedition.rms.RecordStoreFullException;
import javax.microedition.rms.RecordStoreNotFoundException;

public final class ScoreStore
{
	private static ScoreStore instance;
	private RecordStore store;
	private RankEntry slots[];
	private int selectedIndex;

	private ScoreStore()
	{
		selectedIndex = -1;
		slots = new RankEntry[10];
		for(int i = 0; i < 10; i++)
		{
			slots[i] = new RankEntry();
			slots[i].setName("...");
			slots[i].setScore(0);
		}

		instance = this;
	}

	private static ScoreStore getInstance()
	{
		if(instance == null)
			instance = new ScoreStore();
		return instance;
	}

	public static void load()
	{
		ScoreStore scoreStore = getInstance();
		try
		{
			boolean found = false;
			String stores[];
			if((stores = RecordStore.listRecordStores()) != null)
			{
				for(int i = 0; i < stores.length; i++)
				{
					String storeName = stores[i];
					// Only whether the store name exists decides between creating the store and
					// reading it.
					if(!storeName.equals("BanCung"))
						continue;
					found = true;
					break;
				}

			}
			if(!found)
			{
				// In a new store the first addRecord gets record ID 1, the ID that load and save
				// use later.
				scoreStore.store = RecordStore.openRecordStore("BanCung", true);
				ByteArrayOutputStream byteOutput = new ByteArrayOutputStream();
				DataOutputStream dataOutput = new DataOutputStream(byteOutput);
				for(int i = 0; i < 10; i++)
				{
					dataOutput.writeUTF(scoreStore.slots[i].getName());
					dataOutput.writeInt(scoreStore.slots[i].getScore());
				}

				// Only a case-insensitive "true" turns sound on; a missing or empty property turns
				// it off.
				String property = System.getProperty("supports.mixing");
				if(property != null && property.length() != 0)
				{
					if(property.toLowerCase().equals("true"))
						GameCanvas2.soundAvailable = true;
					else
						GameCanvas2.soundAvailable = false;
				} else
				{
					GameCanvas2.soundAvailable = false;
				}
				dataOutput.writeBoolean(GameCanvas2.soundAvailable);
				dataOutput.flush();
				byteOutput.flush();
				byte[] byteArray = byteOutput.toByteArray();
				scoreStore.store.addRecord(byteArray, 0, byteArray.length);
			} else
			{
				scoreStore.store = RecordStore.openRecordStore("BanCung", false);
				// Fields are read in the order they were written. A short record makes a read
				// throw an IOException, which is caught below, leaving only the slots read so far
				// updated.
				byte data[] = scoreStore.store.getRecord(1);
				ByteArrayInputStream byteInput = new ByteArrayInputStream(data);
				DataInputStream dataInput = new DataInputStream(byteInput);
				for(int i = 0; i < 10; i++)
				{
					scoreStore.slots[i].setName(dataInput.readUTF());
					scoreStore.slots[i].setScore(dataInput.readInt());
				}

				GameCanvas2.soundAvailable = dataInput.readBoolean();
				System.out.println((new StringBuffer()).append("WAV: ").append(GameCanvas2.soundAvailable).toString());
			}
			scoreStore.store.closeRecordStore();
		} catch(RecordStoreFullException e)
		{
			e.printStackTrace();
		} catch(RecordStoreNotFoundException e)
		{
			e.printStackTrace();
		} catch(RecordStoreException e)
		{
			e.printStackTrace();
		} catch(IOException e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * The index must be 0 to 9, or the array access throws.
	 */
	public static RankEntry getSlot(int index)
	{
		ScoreStore scoreStore = getInstance();
		return scoreStore.slots[index];
	}

	public static int getSelectedIndex()
	{
		ScoreStore scoreStore = getInstance();
		return scoreStore.selectedIndex;
	}

	public static void save()
	{
		ScoreStore scoreStore = getInstance();
		try
		{
			// Opens without creating, so calling save before load has created the store raises
			// RecordStoreNotFoundException, which is only printed.
			scoreStore.store = RecordStore.openRecordStore("BanCung", false);
			ByteArrayOutputStream byteOutput = new ByteArrayOutputStream();
			DataOutputStream dataOutput = new DataOutputStream(byteOutput);
			for(int i = 0; i < 10; i++)
			{
				dataOutput.writeUTF(scoreStore.slots[i].getName());
				dataOutput.writeInt(scoreStore.slots[i].getScore());
			}

			dataOutput.writeBoolean(GameCanvas2.soundAvailable);
			dataOutput.flush();
			byteOutput.flush();
			byte[] byteArray = byteOutput.toByteArray();
			scoreStore.store.setRecord(1, byteArray, 0, byteArray.length);
			scoreStore.store.closeRecordStore();
		} catch(RecordStoreFullException e)
		{
			e.printStackTrace();
		} catch(RecordStoreNotFoundException e)
		{
			e.printStackTrace();
		} catch(RecordStoreException e)
		{
			e.printStackTrace();
		} catch(IOException e)
		{
			e.printStackTrace();
		}
	}

	public static void addScore(String name, int value)
	{
		ScoreStore scoreStore = getInstance();
		// find the first empty slot or the first slot not beating the new score
		int rankIndex;
		// Slots are kept by descending score. With scores 50, 30, 20, a value of 30 stops at index
		// 1, so a tie goes ahead of the older entry.
		for(rankIndex = 0; rankIndex < 10; rankIndex++)
			if(scoreStore.slots[rankIndex].getName().equals("...") || scoreStore.slots[rankIndex].getScore() <= value)
				break;

		if(rankIndex < 10)
		{
			// Copies slots rankIndex to 8 down by one as values; the old tenth entry is dropped.
			for(int i = 8; i >= rankIndex; i--)
			{
				scoreStore.slots[i + 1].setName(scoreStore.slots[i].getName());
				scoreStore.slots[i + 1].setScore(scoreStore.slots[i].getScore());
			}

			scoreStore.slots[rankIndex].setName(name);
			scoreStore.slots[rankIndex].setScore(value);
			scoreStore.selectedIndex = rankIndex;
		} else
		{
			// -1 means every slot is named and beats the value, so nothing was inserted.
			scoreStore.selectedIndex = -1;
		}
	}
}
