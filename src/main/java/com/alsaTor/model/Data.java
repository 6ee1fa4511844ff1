/*
 * Plain holder for four lists of DataItem records: games, championships, stations and banners.
 * Each list starts null until its setter runs, and the setters keep the caller's list by
 * reference, so later changes to that list show through the getter.
 */
package com.alsaTor.model;

import java.util.ArrayList;

public class Data {

	private ArrayList<DataItem> games = null;
	private ArrayList<DataItem> championships = null;
	private ArrayList<DataItem> stations = null;
	private ArrayList<DataItem> banners = null;

	public ArrayList<DataItem> getGames() {
		return games;
	}

	public void setGames(ArrayList<DataItem> games) {
		this.games = games;
	}

	public ArrayList<DataItem> getChampionships() {
		return championships;
	}

	public void setChampionships(ArrayList<DataItem> championships) {
		this.championships = championships;
	}

	public ArrayList<DataItem> getStations() {
		return stations;
	}

	public void setStations(ArrayList<DataItem> stations) {
		this.stations = stations;
	}

	public ArrayList<DataItem> getBanners() {
		return banners;
	}

	public void setBanners(ArrayList<DataItem> banners) {
		this.banners = banners;
	}
}
