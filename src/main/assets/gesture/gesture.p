gesture
- Duration -
lowMin: 800.0
lowMax: 800.0
- Options -
continuous: false
- Image Path -
gesture.png
