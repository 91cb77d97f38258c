/*
 * Builds a small fixed-size Swing window that converts between a millisecond count since the epoch
 * and a "dd/MM/yyyy HH:mm:ss" date string. main queues frame creation, and the constructor places
 * two text fields and a Convert button at absolute coordinates. The button handler reads whichever
 * field is filled, preferring the millisecond field, and writes the converted value into the other
 * field.
 */
package it;

import java.awt.EventQueue;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.UnsupportedLookAndFeelException;
import javax.swing.border.EmptyBorder;

public class MainGUI extends JFrame {

	private JPanel contentPane;
	private JTextField msDateField;
	private JTextField dateField;

	/**
	 * Launch the application.
	 */
	public static void main(String[] args) {
		// Swing components are meant to be created on the event dispatch thread, so construction
		// is queued there rather than run directly in main.
		EventQueue.invokeLater(new Runnable() {
			public void run() {
				try {
					System.setProperty("apple.laf.useScreenMenuBar", "true");
					System.setProperty(
				            "com.apple.mrj.application.apple.menu.about.name", "MsDate2Date");
					MainGUI frame = new MainGUI();
					frame.setVisible(true);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * Create the frame.
	 */
	public MainGUI() throws ClassNotFoundException, InstantiationException, IllegalAccessException, UnsupportedLookAndFeelException {
		setTitle("MsDate2Date");
		setResizable(false);
		setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		setBounds(100, 100, 263, 139);
		contentPane = new JPanel();
		contentPane.setBorder(new EmptyBorder(5, 5, 5, 5));
		setContentPane(contentPane);
		// With a null layout, each component below appears only where its setBounds coordinates
		// put it inside the 263x139 frame.
		contentPane.setLayout(null);
		
		JButton btnConvert = new JButton("Convert");
		btnConvert.setBounds(78, 80, 117, 29);
		contentPane.add(btnConvert);
		
		btnConvert.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				// A non-empty millisecond field always wins, so to convert a date string the
				// millisecond field must be cleared first; if both fields are empty nothing
				// happens.
				if(!msDateField.getText().equals("")) {
					long date = 0;
					try {
						// Example: "0" is the epoch instant, shown in the JVM's default time zone
						// as 01/01/1970 00:00:00 under UTC.
						date = Long.parseLong(msDateField.getText());
					
						Date d = new Date(date);
						SimpleDateFormat df = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
						dateField.setText(df.format(d));
					} catch (NumberFormatException e1) {
						dateField.setText("Unknown data format");
						e1.printStackTrace();
					}
				}
				else if(!dateField.getText().equals("")) {
					SimpleDateFormat df = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
					try {
						// The text is read in the default time zone, so 01/01/1970 00:00:00 yields
						// 0 only under UTC.
						Date d = df.parse(dateField.getText());
						msDateField.setText(Long.toString(d.getTime()));
					} catch (ParseException e1) {
						msDateField.setText("Unknown data format");
						e1.printStackTrace();
					}
				}
			}
		});
		
		JLabel lblMsDate = new JLabel("Ms Date:");
		lblMsDate.setBounds(6, 12, 61, 16);
		contentPane.add(lblMsDate);
		
		msDateField = new JTextField();
		msDateField.setBounds(68, 6, 189, 28);
		contentPane.add(msDateField);
		msDateField.setColumns(10);
		
		JLabel lblDate = new JLabel("Date:");
		lblDate.setBounds(6, 46, 61, 16);
		contentPane.add(lblDate);
		
		dateField = new JTextField();
		dateField.setColumns(10);
		dateField.setBounds(68, 40, 189, 28);
		contentPane.add(dateField);
	}

}
