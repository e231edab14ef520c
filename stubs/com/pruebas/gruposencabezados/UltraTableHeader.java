// Stand-in for the grouped table header (com.pruebas.gruposencabezados): a JTableHeader that
// draws each ColumnGroup as a cell spanning its columns, one row per nesting level, above the
// columns' own header cells. Columns outside any group take the full header height. Column
// reordering is off, since it would split the groups.
package com.pruebas.gruposencabezados;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JComponent;
import javax.swing.plaf.basic.BasicTableHeaderUI;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

public class UltraTableHeader extends JTableHeader {

	private final List<ColumnGroup> groups = new ArrayList<>();

	public UltraTableHeader(TableColumnModel model) {
		super(model);
		setReorderingAllowed(false);
	}

	@Override
	public void updateUI() {
		setUI(new GroupUI());
	}

	public void addColumnGroup(ColumnGroup group) {
		groups.add(group);
		resizeAndRepaint();
	}

	/** Groups holding the column, outermost first (empty when it is in none). */
	private List<ColumnGroup> pathOf(TableColumn column) {
		List<ColumnGroup> path = new ArrayList<>();
		for (ColumnGroup g : groups) {
			if (g.path(column, path)) {
				break;
			}
		}
		return path;
	}

	private class GroupUI extends BasicTableHeaderUI {

		/** Height of one header row: the tallest column header cell. */
		private int rowHeight() {
			int h = 0;
			TableColumnModel cm = getColumnModel();
			for (int c = 0; c < cm.getColumnCount(); c++) {
				h = Math.max(h, cell(cm.getColumn(c).getHeaderRenderer(), cm.getColumn(c).getHeaderValue(), c)
						.getPreferredSize().height);
			}
			return h;
		}

		private int levels() {
			int levels = 0;
			TableColumnModel cm = getColumnModel();
			for (int c = 0; c < cm.getColumnCount(); c++) {
				levels = Math.max(levels, pathOf(cm.getColumn(c)).size());
			}
			return levels;
		}

		private java.awt.Component cell(TableCellRenderer renderer, Object value, int column) {
			if (renderer == null) {
				renderer = getDefaultRenderer();
			}
			return renderer.getTableCellRendererComponent(getTable(), value, false, false, -1, column);
		}

		@Override
		public void paint(Graphics g, JComponent c) {
			TableColumnModel cm = getColumnModel();
			int row = rowHeight(), height = getHeight();
			Rectangle clip = g.getClipBounds();
			Map<ColumnGroup, Rectangle> groupCells = new LinkedHashMap<>();
			int x = 0;
			for (int col = 0; col < cm.getColumnCount(); col++) {
				TableColumn column = cm.getColumn(col);
				int w = column.getWidth();
				List<ColumnGroup> path = pathOf(column);
				for (int level = 0; level < path.size(); level++) {
					Rectangle r = groupCells.get(path.get(level));
					if (r == null) {
						groupCells.put(path.get(level), new Rectangle(x, level * row, w, row));
					} else {
						r.width = x + w - r.x;
					}
				}
				int top = path.size() * row;
				Rectangle own = new Rectangle(x, top, w, height - top);
				if (clip == null || own.intersects(clip)) {
					rendererPane.paintComponent(g, cell(column.getHeaderRenderer(), column.getHeaderValue(), col),
							header, own.x, own.y, own.width, own.height, true);
				}
				x += w;
			}
			for (Map.Entry<ColumnGroup, Rectangle> e : groupCells.entrySet()) {
				Rectangle r = e.getValue();
				if (clip == null || r.intersects(clip)) {
					rendererPane.paintComponent(g, cell(null, e.getKey().text, -1), header, r.x, r.y, r.width, r.height, true);
				}
			}
			rendererPane.removeAll();
		}

		@Override
		public Dimension getPreferredSize(JComponent c) {
			return new Dimension(getColumnModel().getTotalColumnWidth(), rowHeight() * (levels() + 1));
		}
	}
}
